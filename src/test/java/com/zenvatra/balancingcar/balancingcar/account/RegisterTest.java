package com.zenvatra.balancingcar.balancingcar.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonObject;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.RegiestActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.await;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.type;
import static com.zenvatra.balancingcar.balancingcar.account.AccountSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 3: registration with an SMS code and an avatar picked in the album and cropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class RegisterTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void signedOut() {
        AccountSupport.signOut();
        PreferenceStore.getInstance().putBoolean("isEnablePrivacy", true);
    }

    @Test
    public void registerWithTheSmsCodeAndAnAvatar() throws Exception {
        // the main screen is there underneath; it uploads the avatar
        Robolectric.buildActivity(MainActivity.class).setup();
        RegiestActivity register = Robolectric.buildActivity(RegiestActivity.class).setup().get();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        register.findViewById(R.id.head_image).performClick();
        Intent album = waitFor(() -> shadowOf(register).getNextStartedActivity(), 5);
        assertTrue(album.getComponent().getClassName().startsWith("com.yanzhenjie.album"));
        shadowOf(register).callOnActivityResult(109, Activity.RESULT_OK, cropped(picture()));

        type(register, R.id.phone_edt, "13822223333");
        register.findViewById(R.id.sendsms_btn).performClick();
        JsonObject code = waitFor(() -> StubServer.store().first("codes",
                c -> "13822223333".equals(Store.str(c, "account")) && Store.lng(c, "type") == 1), 10);
        type(register, R.id.des_edt, Store.str(code, "code"));
        type(register, R.id.paw_edt, "secret9");
        register.findViewById(R.id.st_regiest).performClick();

        JsonObject user = waitFor(() -> StubServer.store().find("users", "phoneNo", 13822223333L), 10);
        assertEquals(EncryptUtils.encryptMD5ToString("secret9"), Store.str(user, "password"));
        await(() -> AppStateManager.getSharedInstance().getUserId() == Store.lng(user, "uId"), 10);
        await(() -> !Store.str(user, "photo").isEmpty(), 10);
    }

    @Test
    public void aMistypedPhoneGetsNoCode() {
        RegiestActivity register = Robolectric.buildActivity(RegiestActivity.class).setup().get();
        type(register, R.id.phone_edt, "1382222");
        register.findViewById(R.id.sendsms_btn).performClick();

        assertEquals("Phone number format error!", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.store().first("codes", c -> "1382222".equals(Store.str(c, "account"))));
    }

    static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** What the crop screen hands back. */
    static Intent cropped(File file) {
        return new Intent().putStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST",
                new ArrayList<>(Collections.singletonList(file.getPath())));
    }
}
