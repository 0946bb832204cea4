/*
 * Edits a signed-in user's profile through UpdateInfoActivity and checks the stub server's user
 * row or the Me tab. Pictures are handed to onActivityResult as the cropped-file intent and PNG
 * that RegisterTest builds. This class has no @Before method. Instead, each test calls
 * AccountSupport.fresh() itself, after seeding its user and before signing in.
 */
package com.zenvatra.balancingcar.balancingcar.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UpdateInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.await;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.newUser;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.openMeTab;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.pause;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.signIn;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.type;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.user;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.waitFor;
import static com.zenvatra.balancingcar.balancingcar.account.RegisterTest.cropped;
import static com.zenvatra.balancingcar.balancingcar.account.RegisterTest.picture;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 5: name, signature, avatar and background, the pictures cropped on the way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class ProfileTest {

    @BeforeClass
    public static void startServer() {
        AccountSupport.started();
    }

    @Test
    public void nameSignatureAvatarAndBackgroundReachTheServer() throws Exception {
        long uid = newUser("13844445555", null, "secret1", "小陈");
        AccountSupport.fresh();
        signIn("13844445555", "secret1");
        // the main screen is there underneath; it uploads the avatar
        Robolectric.buildActivity(MainActivity.class).setup();
        UpdateInfoActivity screen = Robolectric.buildActivity(UpdateInfoActivity.class).setup().get();

        // Hands one cropped picture in under request code 114 and another under 115. The test then
        // expects both bgImage and photo to be filled on the server.
        shadowOf(screen).callOnActivityResult(114, Activity.RESULT_OK, cropped(picture()));
        shadowOf(screen).callOnActivityResult(115, Activity.RESULT_OK, cropped(picture()));
        type(screen, R.id.nickname_edt, "陈师傅");
        type(screen, R.id.descr_edt, "每天通勤十公里");
        screen.findViewById(R.id.save_edit_btn).performClick();

        // The nickname is polled; once it lands, the signature saved by the same tap is read once.
        await(() -> "陈师傅".equals(Store.str(user(uid), "nickname")), 10);
        assertEquals("每天通勤十公里", Store.str(user(uid), "descr"));
        // The uploads finish separately, so both picture fields are polled until neither is empty.
        await(() -> !Store.str(user(uid), "bgImage").isEmpty() && !Store.str(user(uid), "photo").isEmpty(), 10);
    }

    @Test
    public void anEmojiInTheNameIsNotTaken() {
        long uid = newUser("13844446666", null, "secret1", "小吴");
        AccountSupport.fresh();
        signIn("13844446666", "secret1");
        UpdateInfoActivity screen = Robolectric.buildActivity(UpdateInfoActivity.class).setup().get();

        // The surrogate pair is one emoji. Typing it after 吴 leaves the field empty, so the whole
        // input is dropped, not only the emoji.
        type(screen, R.id.nickname_edt, "吴\uD83D\uDE00");
        assertEquals("", ((android.widget.TextView) screen.findViewById(R.id.nickname_edt)).getText().toString());
        type(screen, R.id.descr_edt, "周末骑行");
        screen.findViewById(R.id.save_edit_btn).performClick();

        await(() -> "周末骑行".equals(Store.str(user(uid), "descr")), 10);
        // With the name field empty, the save changes the signature but the seeded nickname 小吴
        // stays.
        assertEquals("小吴", Store.str(user(uid), "nickname"));
    }

    @Test
    public void theMeTabShowsTheSavedNameAndSignature() {
        newUser("13844447777", null, "secret1", "小林");
        AccountSupport.fresh();
        signIn("13844447777", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = openMeTab(main).getView();
        waitFor(() -> findText(me, "小林"), 10);

        me.findViewById(R.id.iv_edit_tag).performClick();
        // The edit icon starts UpdateInfoActivity, and that intent is used to build the screen by
        // hand.
        Intent edit = shadowOf(main).getNextStartedActivity();
        UpdateInfoActivity screen = Robolectric.buildActivity(UpdateInfoActivity.class, edit).setup().get();
        type(screen, R.id.nickname_edt, "林师傅");
        type(screen, R.id.descr_edt, "下班骑车回家");
        pause();
        screen.findViewById(R.id.save_edit_btn).performClick();

        // The Me tab's view from before the edit is polled, so the tab must refresh itself after
        // the save.
        waitFor(() -> findText(me, "林师傅"), 10);
        waitFor(() -> findText(me, "下班骑车回家"), 10);
    }
}
