package com.zenvatra.balancingcar.balancingcar.account;

import android.view.View;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainForEnglishFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.MainFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserSelfEnglishFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.newUser;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.signIn;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.type;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.user;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 1 in the English locale: the account is an e-mail address; job 6 there: the English Me tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class EnglishLoginTest {

    @BeforeClass
    public static void startServer() {
        AccountSupport.started();
    }

    @Before
    public void freshStart() {
        AccountSupport.fresh();
    }

    @Test
    public void eMailAndPasswordSignIn() {
        long uid = newUser(null, "rider@example.org", "secret1", "Rider");
        user(uid).addProperty("descr", "Night rides");
        signIn("rider@example.org", "secret1");
        assertEquals(uid, AppStateManager.getSharedInstance().getUserId());
        assertEquals("Rider", AppStateManager.getSharedInstance().getUsersSelf().getNickname());

        // job 6 in English: the main screen's English tabs, the Me tab shows the profile
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainForEnglishFragment tabs = waitFor(() -> {
            MainFragment root = main.findFragment(MainFragment.class);
            MainForEnglishFragment found = root == null ? null : (MainForEnglishFragment) root.findChildFragment(MainForEnglishFragment.class);
            return found != null && found.getView() != null ? found : null;
        }, 10);
        ((View) waitFor(() -> findText(tabs.getView(), main.getString(R.string.me_in)), 10).getParent()).performClick();
        View me = waitFor(() -> {
            UserSelfEnglishFragment page = (UserSelfEnglishFragment) tabs.findChildFragment(UserSelfEnglishFragment.class);
            return page != null && page.isResumed() && page.getUserVisibleHint() ? page.getView() : null;
        }, 10);
        waitFor(() -> findText(me, "Rider"), 10);
        waitFor(() -> findText(me, "Night rides"), 10);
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
