/*
 * Drives the login screen under a Chinese locale against the stub server that AccountSupport
 * starts once per class, and checks both the app's state and the rows the server stores. Each test
 * first seeds a user with newUser. It then either signs in through signIn, or builds LoginActivity
 * and fills its fields itself, which needs the isEnablePrivacy preference set beforehand. The
 * privacy test chains refusing, accepting and logging in on one activity, with pause() between
 * taps so that each tap is taken.
 */
package com.zenvatra.balancingcar.balancingcar.account;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WebviewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.await;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.newUser;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.pause;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.signIn;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1 (phone and password, chat socket) and job 2 (privacy policy), Chinese locale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class LoginTest {

    /**
     * Server root URL returned by started(); it gives both the chat socket address and the
     * expected privacy page URL.
     */
    private static String base;

    @BeforeClass
    public static void startServer() {
        base = AccountSupport.started();
    }

    @Before
    public void freshStart() {
        AccountSupport.fresh();
    }

    @Test
    public void phoneAndPasswordSignInAndTheChatSocketLogsIn() {
        long uid = newUser("13811112222", null, "secret1", "小王");
        // another rider is online and hears who comes
        BlockingQueue<String> heard = new LinkedBlockingQueue<>();
        WebSocket other = new OkHttpClient().newWebSocket(new Request.Builder()
                .url(base.replace("http", "ws") + "/websocket").build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                heard.add(text);
            }
        });
        // The frame with cmd 5 and userId 100 goes out before the sign-in, so any frame the server
        // sends this socket afterwards lands in heard.
        other.send("{\"cmd\":5,\"userId\":\"100\"}");

        signIn("13811112222", "secret1");

        assertEquals(uid, AppStateManager.getSharedInstance().getUserId());
        assertEquals("小王", AppStateManager.getSharedInstance().getUsersSelf().getNickname());
        // A tokens row for the user shows that the server issued a session, not just that the app
        // filled its own state.
        assertNotNull(StubServer.store().first("tokens", t -> Store.lng(t, "userId") == uid));
        // Passes only once some heard frame carries command 9 together with the new user's id,
        // sent while the app logged in.
        await(() -> heard.stream().anyMatch(f -> f.contains("\"command\":9") && f.contains("\"id\":\"" + uid + "\"")), 10);
        // Close code 1000 is the normal WebSocket closure.
        other.close(1000, null);
    }

    @Test
    public void signingInTellsTheServerWhichPhoneItIs() {
        long uid = newUser("13811115555", null, "secret1", "小赵");

        signIn("13811115555", "secret1");

        // The system type reaches the user's server record some time after sign-in, so it is
        // polled rather than read once.
        await(() -> "Android".equals(Store.str(AccountSupport.user(uid), "systemtype")), 10);
    }

    @Test
    public void aWrongPasswordKeepsTheScreenOpenAndSaysSo() {
        newUser("13811113333", null, "secret1", "小李");
        // With the flag on, the login tap goes straight to the request instead of raising the
        // privacy dialog.
        PreferenceStore.getInstance().putBoolean("isEnablePrivacy", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone_edt, "13811113333");
        // secret2 differs from the stored secret1, so the server refuses the login.
        type(login, R.id.paw_edt, "secret2");
        View button = login.findViewById(R.id.st_login);
        button.performClick();

        await(() -> "登陆失败！".equals(ShadowToast.getTextOfLatestToast()), 10);
        // After the failure the button can be tapped again, the screen stays open and no self user
        // is held.
        assertTrue(button.isEnabled());
        assertFalse(login.isFinishing());
        assertFalse(AppStateManager.getSharedInstance().hasUsersSelf());
    }

    @Test
    public void anEmptyPhoneIsAskedForBeforeAnythingIsSent() {
        PreferenceStore.getInstance().putBoolean("isEnablePrivacy", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.paw_edt, "secret1");
        login.findViewById(R.id.st_login).performClick();

        // Checked right after the click with no wait, which shows the empty phone is caught on the
        // device.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.st_login).isEnabled());
        assertTrue(login.findViewById(R.id.phone_edt).hasFocus());
    }

    @Test
    public void noLoginUntilThePrivacyPolicyIsAccepted() {
        long uid = newUser("13811114444", null, "secret1", "小张");
        // With the flag off, a login tap raises the policy dialog instead of signing in.
        PreferenceStore.getInstance().putBoolean("isEnablePrivacy", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone_edt, "13811114444");
        type(login, R.id.paw_edt, "secret1");

        // the policy's own page
        login.findViewById(R.id.st_private).performClick();
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        // The policy link opens WebviewActivity with the server's privacy page passed in
        // first_url.
        assertEquals(base + "/privacy-word", page.getStringExtra("first_url"));

        // refusing leaves the user signed out
        login.findViewById(R.id.st_login).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.st_close).performClick();
        assertEquals("已拒绝隐私协议！", ShadowToast.getTextOfLatestToast());
        // Read with default true, so only a stored false passes.
        assertFalse(PreferenceStore.getInstance().getBoolean("isEnablePrivacy", true));
        // No token row for the user means no login request reached the server.
        assertNull(StubServer.store().first("tokens", t -> Store.lng(t, "userId") == uid));

        // accepting lets the next tap sign in
        pause();
        login.findViewById(R.id.st_login).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.st_enble).performClick();
        // Accepting stores true; the default false makes this a real check.
        assertTrue(PreferenceStore.getInstance().getBoolean("isEnablePrivacy", false));
        pause();
        login.findViewById(R.id.st_login).performClick();
        // A successful login both finishes the screen and fills the app's self user.
        await(() -> login.isFinishing() && AppStateManager.getSharedInstance().hasUsersSelf(), 10);
    }
}
