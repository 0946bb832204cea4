package com.zenvatra.balancingcar.balancingcar.account;

import android.view.View;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.newUser;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.signIn;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 1 in the English locale: the account is an e-mail address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class EnglishLoginTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void signedOut() {
        AccountSupport.signOut();
    }

    @Test
    public void eMailAndPasswordSignIn() {
        long uid = newUser(null, "rider@example.org", "secret1", "Rider");
        signIn("rider@example.org", "secret1");
        assertEquals(uid, AppStateManager.getSharedInstance().getUserId());
        assertEquals("Rider", AppStateManager.getSharedInstance().getUsersSelf().getNickname());
    }

    @Test
    public void aPhoneNumberIsNoEMailHere() {
        PreferenceStore.getInstance().putBoolean("isEnablePrivacy", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.GONE, login.findViewById(R.id.to_update_pass).getVisibility());
        type(login, R.id.phone_edt, "13811112222");
        type(login, R.id.paw_edt, "secret1");
        login.findViewById(R.id.st_login).performClick();

        assertEquals("E-mail format error!", ShadowToast.getTextOfLatestToast());
        assertFalse(AppStateManager.getSharedInstance().hasUsersSelf());
    }
}
