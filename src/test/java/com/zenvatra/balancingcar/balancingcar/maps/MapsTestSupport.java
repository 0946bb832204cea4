package com.zenvatra.balancingcar.balancingcar.maps;

import com.zenvatra.balancingcar.balancingcar.Polling;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.MapView;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RealmManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import stubs.server.Store;
import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the maps tests share: a rider of their own on the server stand-in, signed in; location
 * permissions; waiting for the app's requests; finding views, fragments and map overlays.
 */
final class MapsTestSupport {

    private MapsTestSupport() {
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

    /** A new rider on the server, signed in to the app; returns the rider's id. */
    static long signIn(String nickname) {
        Store store = StubServer.store();
        long uid = store.nextId();
        store.insert("users", Store.obj("uId", uid, "phoneNo", uid, "email", "", "password", "", "nickname", nickname,
                "photo", "", "descr", "", "bgImage", "", "registTime", 1L, "mark", 1, "level", 1, "status", 0,
                "lastLogin", 1L, "param1", "", "param2", "", "param3", ""));
        String token = UUID.randomUUID().toString().replace("-", "");
        store.insert("tokens", Store.obj("token", token, "userId", uid, "time", System.currentTimeMillis()));
        AppStateManager.getSharedInstance().setUsersSelf(new UsersSelf().setuId(uid).setNickname(nickname));
        AppStateManager.getSharedInstance().setRedisToken(token);
        return uid;
    }

    static void signOut() {
        AppStateManager.getSharedInstance().setUsersSelf(null);
        AppStateManager.getSharedInstance().setRedisToken(null);
    }

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lets the main looper, its clock and the app's requests run until the value is there (not null, not false). */
    static <T> T waitFor(Supplier<T> value) {
        return Polling.until(value, 10, 20, 30, true);
    }

    /** A tap, then a frame: a view's posted work (ButterKnife re-enabling clicks) waits for the layout it asked for. */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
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

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The resumed fragment of the type anywhere under the activity. */
    static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /** Every fragment of the type with a view, anywhere under the activity. */
    static <F extends Fragment> List<F> all(FragmentActivity activity, Class<F> type) {
        List<F> found = new ArrayList<>();
        collect(activity.getSupportFragmentManager(), type, found);
        return found;
    }

    private static <F extends Fragment> void collect(FragmentManager fm, Class<F> type, List<F> found) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                found.add(type.cast(f));
            }
            collect(f.getChildFragmentManager(), type, found);
        }
    }

    /** The fragment of the type whose view exists, shown or kept by a pager, anywhere under the activity. */
    static <F extends Fragment> F shownOrCreated(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager(), type, false);
    }

    private static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        return find(fm, type, true);
    }

    private static <F extends Fragment> F find(FragmentManager fm, Class<F> type, boolean resumed) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && (!resumed || f.isResumed()) && f.getView() != null) {
                return type.cast(f);
            }
            F child = find(f.getChildFragmentManager(), type, resumed);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The overlays of one kind that the map shows. */
    static <O extends Overlay> List<O> overlays(View root, int mapViewId, Class<O> type) {
        List<O> found = new ArrayList<>();
        for (Overlay o : ((MapView) root.findViewById(mapViewId)).getMap().getOverlays()) {
            if (type.isInstance(o)) {
                found.add(type.cast(o));
            }
        }
        return found;
    }
}
