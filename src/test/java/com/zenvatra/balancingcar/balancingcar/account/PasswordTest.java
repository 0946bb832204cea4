/*
 * Runs the forgotten-password screen against the stub server. The test requests an SMS code, reads
 * it back from the server's codes rows, and checks that a wrong or blank code is refused on the
 * device while the right one changes the stored password. Passwords are compared as the MD5 hex
 * string that EncryptUtils makes of the plain text, the form the server rows hold.
 */
package com.zenvatra.balancingcar.balancingcar.account;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UpdatePassActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.await;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.newUser;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.pause;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.type;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 4: a forgotten password is replaced after an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class PasswordTest {

    @BeforeClass
    public static void startServer() {
        AccountSupport.started();
    }

    @Before
    public void freshStart() {
        AccountSupport.fresh();
    }

    @Test
    public void aForgottenPasswordIsReplacedWithTheSmsCode() {
        long uid = newUser("13833334444", null, "oldpass", "小周");
        UpdatePassActivity screen = Robolectric.buildActivity(UpdatePassActivity.class).setup().get();
        type(screen, R.id.phone_edt, "13833334444");
        screen.findViewById(R.id.sendsms_btn).performClick();
        // The countdown becomes visible once the send is under way; only then is the code row
        // looked up.
        await(() -> screen.findViewById(R.id.cv_countdownView).getVisibility() == View.VISIBLE, 10);
        // Codes for this screen are stored with type 2; registration's codes are type 1.
        String code = Store.str(StubServer.store().first("codes",
                c -> "13833334444".equals(Store.str(c, "account")) && Store.lng(c, "type") == 2), "code");
        TextView button = screen.findViewById(R.id.st_update);

        // a mistyped code is caught before anything is sent
        type(screen, R.id.des_edt, code.equals("000000") ? "111111" : "000000");
        type(screen, R.id.paw_edt, "newpass");
        button.performClick();
        assertTrue(button.getText().toString().contains("验证码错误"));
        // The stored hash is still that of oldpass, so no change reached the server.
        assertEquals(EncryptUtils.encryptMD5ToString("oldpass"), Store.str(user(uid), "password"));

        type(screen, R.id.des_edt, code);
        // Lets the button take a second tap.
        pause();
        button.performClick();
        await(() -> EncryptUtils.encryptMD5ToString("newpass").equals(Store.str(user(uid), "password")), 10);
        // The server hash changes first, then the button reports success.
        await(() -> "修改成功".contentEquals(button.getText()), 10);
    }

    @Test
    public void aCodeOfOnlySpacesIsAskedForBeforeAnythingIsSent() {
        newUser("13833335555", null, "oldpass", "小吴");
        UpdatePassActivity screen = Robolectric.buildActivity(UpdatePassActivity.class).setup().get();
        type(screen, R.id.phone_edt, "13833335555");
        type(screen, R.id.des_edt, "   ");
        type(screen, R.id.paw_edt, "newpass");
        TextView button = screen.findViewById(R.id.st_update);
        // The label is recorded before the tap. The same label after it, with focus moved to the
        // code field, shows that the blank code was stopped on the device.
        String idle = button.getText().toString();
        button.performClick();
        assertEquals(idle, button.getText().toString());
        assertTrue(screen.findViewById(R.id.des_edt).hasFocus());
    }
}
