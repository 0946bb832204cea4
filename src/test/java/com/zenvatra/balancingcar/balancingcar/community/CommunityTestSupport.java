package com.zenvatra.balancingcar.balancingcar.community;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RealmManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import stubs.server.Store;
import stubs.server.StubServer;

/**
 * Signs the seed rider in (a token in the server stand-in, the same token and user in the app) and
 * waits for screens that load over the network.
 */
final class CommunityTestSupport {

    static final long RIDER = 100;

    private CommunityTestSupport() {
    }

    /**
     * What the welcome screen sets up on the way in: the icon font and the Realm. Frames are drawn
     * only as the clock moves, so a spinning icon does not keep the looper busy.
     */
    static void welcome() {
        ShadowChoreographer.setPaused(true);
        Iconify.with(new FontAwesomeModule());
        RealmManager.initRealm(RuntimeEnvironment.getApplication());
    }

    static void signIn() {
        String token = UUID.randomUUID().toString().replace("-", "");
        StubServer.store().insert("tokens", Store.obj("token", token, "userId", RIDER, "time", System.currentTimeMillis()));
        AppStateManager.getSharedInstance().setUsersSelf(new UsersSelf(RIDER, 13800000100L, "", "骑行者小林", "", "", "", 0L, 1, 0, 1, 0L));
        AppStateManager.getSharedInstance().setRedisToken(token);
    }

    /** Lets the main looper, its clock and the app's requests run until the value is there. */
    static <T> T waitFor(Supplier<T> value) {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("not there after 10 s");
    }

    /** The first TextView under view whose text contains part. */
    static TextView findText(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first fragment of the type anywhere under the manager. */
    static <T extends Fragment> T findFragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = findFragment(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
