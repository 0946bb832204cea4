/*
 * Covers the settings page reached from the Me tab. Before each test a new user with its own phone
 * is signed in, MainActivity is built, and openSettings brings up UserSettingFragment; the fields
 * main and uid carry that state into the test. Taps go through click, which idles the main looper
 * after each one, and dialog answers go through answer. The page and fragment helpers look
 * fragments up in the activity's top-level fragment manager and return null while a fragment is
 * missing or not resumed, which suits waitFor.
 */
package com.zenvatra.balancingcar.balancingcar.account;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.fragment.ShareBottomDialog;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WebviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainForEnglishFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSetLanguageFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSettingFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import me.shaohui.shareutil.ShareUtil;
import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.await;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.findShowing;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.newUser;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.openSettings;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.signIn;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.user;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings page from the Me tab: jobs 11 (toggles), 12 (language), 13 (log out, delete the
 * account) and 14 (share, feedback, about, update check).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class SettingsTest {

    private MainActivity main;
    /**
     * Id of the user signed in for the current test.
     */
    private long uid;

    @BeforeClass
    public static void startServer() {
        AccountSupport.started();
    }

    @Before
    public void signedInOnTheSettingsPage() {
        AccountSupport.fresh();
        // Adds the store's nextId() to a fixed base so that each test gets its own number; for
        // example, 42 gives 13866660042.
        String phone = String.valueOf(13866660000L + StubServer.store().nextId());
        uid = newUser(phone, null, "secret1", "阿飞");
        signIn(phone, "secret1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openSettings(main);
    }

    @Test
    public void togglesAreKept() {
        // Read with default true, so this only shows that voice is not stored as false.
        assertTrue(PreferenceStore.getInstance().getBoolean("check_checkboxVoice", true));
        click(R.id.checkbox_voice);
        // With the same default, passing now needs a stored false. The debug check below uses
        // default false for the same reason.
        assertFalse(PreferenceStore.getInstance().getBoolean("check_checkboxVoice", true));
        click(R.id.checkbox_debug);
        assertTrue(PreferenceStore.getInstance().getBoolean("checkboxDebug", false));
    }

    @Test
    public void englishRestartsTheMainScreenWithTheEnglishTabs() {
        click(R.id.real_language);
        View picker = waitFor(() -> page(UserSetLanguageFragment.class), 10);
        picker.findViewById(R.id.tv_english).performClick();

        // Choosing English restarts MainActivity as a new task that clears the old one. The flags
        // must match exactly, with no others set.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertFalse(AppStateManager.isChineseLocale(RuntimeEnvironment.getApplication()));
        // An activity rebuilt from that intent must show the English tab set as a child of
        // MainFragment.
        MainActivity english = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        waitFor(() -> {
            MainFragment root = english.findFragment(MainFragment.class);
            return root == null ? null : root.findChildFragment(MainForEnglishFragment.class);
        }, 10);
    }

    @Test
    public void logOut() {
        click(R.id.st_out);
        assertFalse(AppStateManager.getSharedInstance().hasUsersSelf());
        // Once logged out, the token getter returns the empty string.
        assertEquals("", AppStateManager.getSharedInstance().getRedisTokenOrEmpty());
    }

    @Test
    public void deletingTheAccountAsksTwiceThenRemovesIt() {
        // changing one's mind at the first question keeps the account
        click(R.id.tv_user_delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        // The positive button backs out, so the user row is still on the server.
        assertNotNull(user(uid));

        // OK sits on the negative button of both questions
        click(R.id.tv_user_delete);
        answer(DialogInterface.BUTTON_NEGATIVE);
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Two negative answers confirm: the row disappears, and then the app drops its self user.
        await(() -> user(uid) == null, 10);
        await(() -> !AppStateManager.getSharedInstance().hasUsersSelf(), 10);
    }

    @Test
    public void shareFeedbackAboutAndTheUpdateCheck() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.real_share);
        // The share sheet is a dialog fragment, found among the activity's fragments.
        ShareBottomDialog share = waitFor(() -> fragment(ShareBottomDialog.class), 10);
        share.getView().findViewById(R.id.mRlWechat).performClick();
        // ShareUtil.last() exposes the latest share request; its target URL must be the download
        // page.
        assertEquals("https://community.vendor.example/download", ShareUtil.last().targetUrl);

        click(R.id.real_feed);
        Intent feedback = shadowOf(main).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), feedback.getComponent().getClassName());
        // Feedback opens WebviewActivity at a page whose URL ends with the user id.
        assertTrue(feedback.getStringExtra("first_url").endsWith("/tickline/add?userId=" + uid));

        click(R.id.real_about);
        // About shows a dialog whose text includes Version:.
        assertNotNull(findShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Version:"));

        // a newer release on the server is offered
        StubServer.store().insert("releases", Store.obj("version", 100000, "info", "修复了若干问题",
                "file", "app.apk"));
        click(R.id.real_check_update);
        // Waits for a showing dialog that carries the release's info text.
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && findShowing(dialog.getWindow().getDecorView(), "修复了若干问题") != null;
        }, 10);
        // Removes every release row, since the predicate matches all of them, so later tests are
        // not offered one.
        StubServer.store().remove("releases", r -> true);
    }

    /** A tap on a button of the question shown last; the dialog hands it on in the next frame. */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idles the main looper for 100 ms so the dialog can pass the tap on.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private void click(int id) {
        // page() gives null when the settings fragment is not resumed, so a tap made while another
        // page is on top throws a NullPointerException.
        page(UserSettingFragment.class).findViewById(id).performClick();
        // the next frame, which lets the page's buttons take a tap again
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private View page(Class<? extends Fragment> type) {
        Fragment fragment = fragment(type);
        // Returns the view only for a resumed fragment; otherwise null, so that waitFor retries.
        return fragment != null && fragment.isResumed() ? fragment.getView() : null;
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Scans only the activity's own fragment manager, not child managers; the first instance
        // of the type wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
