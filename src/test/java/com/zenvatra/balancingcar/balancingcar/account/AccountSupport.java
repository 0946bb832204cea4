package com.zenvatra.balancingcar.balancingcar.account;

import com.zenvatra.balancingcar.balancingcar.Polling;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonObject;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.utils.RealmManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainForPagerFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSelfFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSettingFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import stubs.server.Store;
import stubs.server.StubServer;

/**
 * What the account tests share: accounts on the server stand-in, signing in through the login
 * screen, and waiting for the app's requests and timers.
 */
final class AccountSupport {

    private AccountSupport() {
    }

    /** What every start does before the screens (the welcome screen): the server and the icon font. */
    static String started() {
        Iconify.with(new FontAwesomeModule());
        return StubServer.start();
    }

    /** An account on the server whose password is the app's MD5 of the given one; returns its id. */
    static long newUser(String phone, String email, String password, String nickname) {
        Store store = StubServer.store();
        long uid = store.nextId();
        store.insert("users", Store.obj("uId", uid, "phoneNo", phone == null ? uid : Long.parseLong(phone),
                "email", email == null ? "" : email, "password", EncryptUtils.encryptMD5ToString(password),
                "nickname", nickname, "photo", "", "descr", "", "bgImage", "", "registTime", 1L, "mark", 1,
                "level", 1, "status", 0, "lastLogin", 1L, "param1", "", "param2", "", "param3", ""));
        return uid;
    }

    static JsonObject user(long uid) {
        return StubServer.store().find("users", "uId", uid);
    }

    /** Signs in through the login screen (privacy policy already accepted). */
    static void signIn(String account, String password) {
        PreferenceStore.getInstance().putBoolean("isEnablePrivacy", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone_edt, account);
        type(login, R.id.paw_edt, password);
        login.findViewById(R.id.st_login).performClick();
        waitFor(() -> login.isFinishing() && AppStateManager.getSharedInstance().getHomepage() != null ? login : null, 10);
    }

    /**
     * A start as the welcome screen leaves it (the Realm open; frames drawn only as the clock moves,
     * so a spinning icon does not keep the looper busy), with nobody signed in.
     */
    static void fresh() {
        ShadowChoreographer.setPaused(true);
        RealmManager.initRealm(RuntimeEnvironment.getApplication());
        if (AppStateManager.getSharedInstance().hasUsersSelf()) {
            AppStateManager.logout();
        }
    }

    /** The main screen with its Me tab chosen. */
    static UserSelfFragment openMeTab(MainActivity main) {
        MainForPagerFragment tabs = waitFor(() -> {
            MainFragment root = main.findFragment(MainFragment.class);
            for (Fragment child : root == null ? new java.util.ArrayList<Fragment>() : root.getChildFragmentManager().getFragments()) {
                if (child instanceof MainForPagerFragment && child.getView() != null) {
                    return (MainForPagerFragment) child;
                }
            }
            return null;
        }, 10);
        ((View) findText(tabs.getView(), main.getString(R.string.me_in)).getParent()).performClick();
        return waitFor(() -> {
            for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
                if (page instanceof UserSelfFragment && page.isResumed() && page.getUserVisibleHint()) {
                    return (UserSelfFragment) page;
                }
            }
            return null;
        }, 10);
    }

    /** The settings page, opened from the Me tab's toolbar. */
    static UserSettingFragment openSettings(MainActivity main) {
        openMeTab(main).getView().findViewById(R.id.toolbar_right).performClick();
        return waitFor(() -> {
            UserSettingFragment page = main.findFragment(UserSettingFragment.class);
            return page != null && page.isResumed() ? page : null;
        }, 10);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lets the main looper and the app's requests run until the value is there. */
    static <T> T waitFor(Supplier<T> value, int seconds) {
        return Polling.until(value, seconds, 20, 50, false);
    }

    /** A user's pause between two taps (buttons ignore a second tap within a second). */
    static void pause() {
        long end = System.currentTimeMillis() + 1100;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Waits for a condition. */
    static void await(Supplier<Boolean> condition, int seconds) {
        waitFor(() -> condition.get() ? Boolean.TRUE : null, seconds);
    }

    /** The text view showing exactly this text. */
    static TextView findText(View view, String text) {
        return find(view, text, true);
    }

    /** The text view whose text contains this. */
    static TextView findShowing(View view, String text) {
        return find(view, text, false);
    }

    private static TextView find(View view, String text, boolean exact) {
        if (view instanceof TextView && (exact ? ((TextView) view).getText().toString().equals(text)
                : ((TextView) view).getText().toString().contains(text))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
