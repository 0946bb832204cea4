package com.zenvatra.balancingcar.balancingcar.account;

import android.content.Intent;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ImageInfo;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ImagePreviewActivity;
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

import java.util.List;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.newUser;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.signIn;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.type;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.user;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1 in the English locale: the account is an e-mail address; job 6 there: the English Me tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class EnglishLoginTest {

    /**
     * Starts the server once per class, before the Application reads its address.
     */
    @BeforeClass
    public static void startServer() {
        AccountSupport.started();
    }

    @Before
    public void freshStart() {
        // Each test starts with the Realm open and nobody signed in, so tests do not see each
        // other's sign-in.
        AccountSupport.fresh();
    }

    @Test
    public void eMailAndPasswordSignIn() {
        // With no phone given, newUser stores the new id as phoneNo, so only the e-mail identifies
        // the account here.
        long uid = newUser(null, "rider@example.org", "secret1", "Rider");
        // Adds a description to the account's server row before sign-in; the Me tab check below
        // expects to find it.
        user(uid).addProperty("descr", "Night rides");
        signIn("rider@example.org", "secret1");
        // The signed-in id and nickname come from the app's state after login, not from the server
        // row.
        assertEquals(uid, AppStateManager.getSharedInstance().getUserId());
        assertEquals("Rider", AppStateManager.getSharedInstance().getUsersSelf().getNickname());

        // job 6 in English: the main screen's English tabs, the Me tab shows the profile
        View me = openMeTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> findText(me, "Rider"), 10);
        waitFor(() -> findText(me, "Night rides"), 10);
    }

    @Test
    public void aPhoneNumberIsNoEMailHere() {
        // Marks the privacy policy accepted so the tap below reaches the account check.
        PreferenceStore.getInstance().putBoolean("isEnablePrivacy", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The English login hides the update-password link.
        assertEquals(View.GONE, login.findViewById(R.id.to_update_pass).getVisibility());
        type(login, R.id.phone_edt, "13811112222");
        type(login, R.id.paw_edt, "secret1");
        login.findViewById(R.id.st_login).performClick();

        // A phone number fails the e-mail format check: a toast is shown and no user is stored.
        assertEquals("E-mail format error!", ShadowToast.getTextOfLatestToast());
        assertFalse(AppStateManager.getSharedInstance().hasUsersSelf());
    }

    @Test
    public void aShownCarWithoutAPictureLeavesTheMeTabWhole() {
        long uid = newUser(null, "owner@example.org", "secret1", "Owner");
        // the car the server makes for a car without a model: no picture
        StubServer.store().insert("cars", Store.obj("carId", StubServer.store().nextId(), "userId", uid, "carNo", "77",
                "modelId", 0, "carName", "", "carType", null, "carImage", "[]", "carErrImage", "", "marstShow", true,
                "sellTime", 1L, "fixRecord", "", "place", null, "totalMiles", 0));
        signIn("owner@example.org", "secret1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = openMeTab(main);
        // Seeing the nickname shows that the Me tab finished drawing despite a shown car with no
        // picture.
        waitFor(() -> findText(me, "Owner"), 10);
    }

    @Test
    public void theAvatarOpensTheUsersPhoto() {
        long uid = newUser(null, "face@example.org", "secret1", "Face");
        // Gives the account both a photo and a background image, so the preview can be checked to
        // open the photo alone.
        user(uid).addProperty("photo", "http://127.0.0.1/files/face.png");
        user(uid).addProperty("bgImage", "http://127.0.0.1/files/sky.png");
        signIn("face@example.org", "secret1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = openMeTab(main);
        // Tapping the avatar should start the image preview for the user's photo.
        me.findViewById(R.id.image_head).performClick();

        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The extra is cast unchecked; a wrong element type would fail only when an item is read.
        List<ImageInfo> shown = (List<ImageInfo>) preview.getSerializableExtra(ImagePreviewActivity.IMAGE_INFO);
        assertEquals(1, shown.size());
        // Exactly one image is previewed, the photo's URL, not bgImage.
        assertEquals("http://127.0.0.1/files/face.png", shown.get(0).bigImageUrl);
    }

    /** The English main screen with its Me tab chosen; the tab's view. */
    private static View openMeTab(MainActivity main) {
        // Waits until MainFragment holds the English tab fragment and that fragment has a view, so
        // the tab label can be found.
        MainForEnglishFragment tabs = waitFor(() -> {
            MainFragment root = main.findFragment(MainFragment.class);
            MainForEnglishFragment found = root == null ? null : (MainForEnglishFragment) root.findChildFragment(MainForEnglishFragment.class);
            return found != null && found.getView() != null ? found : null;
        }, 10);
        ((View) waitFor(() -> findText(tabs.getView(), main.getString(R.string.me_in)), 10).getParent()).performClick();
        // Returns the Me page's view only once it is resumed and marked user-visible, meaning the
        // tab switch has completed.
        return waitFor(() -> {
            UserSelfEnglishFragment page = (UserSelfEnglishFragment) tabs.findChildFragment(UserSelfEnglishFragment.class);
            return page != null && page.isResumed() && page.getUserVisibleHint() ? page.getView() : null;
        }, 10);
    }
}
