package com.zenvatra.balancingcar.balancingcar.community;

import com.zenvatra.balancingcar.balancingcar.Polling;

import android.Manifest;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RealmManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersSelf;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import java.util.function.Supplier;

import stubs.server.Store;
import stubs.server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signs the seed rider in (a token in the server stand-in, the same token and user in the app) and
 * waits for screens that load over the network.
 */
final class CommunityTestSupport {

    static final long RIDER = 100;

    private CommunityTestSupport() {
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

    static void signIn() {
        String token = UUID.randomUUID().toString().replace("-", "");
        StubServer.store().insert("tokens", Store.obj("token", token, "userId", RIDER, "time", System.currentTimeMillis()));
        AppStateManager.getSharedInstance().setUsersSelf(new UsersSelf(RIDER, 13800000100L, "", "骑行者小林", "", "", "", 0L, 1, 0, 1, 0L));
        AppStateManager.getSharedInstance().setRedisToken(token);
    }

    /** Lets the main looper, its clock and the app's requests run until the value is there. */
    static <T> T waitFor(Supplier<T> value) {
        return Polling.until(value, 10, 20, 30, true);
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

    /** The first fragment of the type anywhere under the manager. */
    static <T extends Fragment> T findFragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = findFragment(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** A small picture (or, for a name ending in .mp4, a few bytes) in the app's files, as the album lists it. */
    static AlbumFile mediaFile(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (name.endsWith(".mp4")) {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
            } else {
                Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        AlbumFile picked = new AlbumFile();
        picked.setPath(file.getPath());
        picked.setMediaType(name.endsWith(".mp4") ? AlbumFile.TYPE_VIDEO : AlbumFile.TYPE_IMAGE);
        return picked;
    }

    /** The rider lets the app take photos and read the phone's storage. */
    static void allowCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The rider picks the file in the album screen that the app opened. */
    static void pickInAlbum(AlbumFile file) {
        assertNotNull("the album was not opened", AlbumActivity.sResult);
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(file)));
        AlbumActivity.sResult = null;
        ShadowLooper.idleMainLooper();
    }
}
