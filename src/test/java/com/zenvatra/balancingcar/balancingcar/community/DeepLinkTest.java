package com.zenvatra.balancingcar.balancingcar.community;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ImagePreviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopAllActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCartActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UserOtherHomeActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.VideoGSYPlayActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WebviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Banner and notice links open their screens; images and a video open full screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class DeepLinkTest {

    private Activity host;

    @Before
    public void openHost() {
        CommunityTestSupport.welcome();
        CommunityTestSupport.signIn();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent follow(String link) {
        assertTrue(link, Action.parse(link).execute(host, host.getWindow().getDecorView()));
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void linksOpenTheirScreens() {
        assertEquals(ShopAllActivity.class.getName(), follow("openShopAll").getComponent().getClassName());
        assertEquals(ShopCartActivity.class.getName(), follow("openShopCart").getComponent().getClassName());
        assertEquals(ShopDetailActivity.class.getName(), follow("openShopDetail?shopId=500").getComponent().getClassName());
        Intent talk = follow("talk?talkId=200");
        assertEquals(TalkDetailActivity.class.getName(), talk.getComponent().getClassName());
        assertEquals(200L, talk.getLongExtra("talkId", 0));
        assertEquals(UserOtherHomeActivity.class.getName(), follow("openUser?userId=100&userName=x").getComponent().getClassName());
        Intent web = follow("weburl?url=" + android.net.Uri.encode("http://127.0.0.1/queryAll?a=1"));
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/queryAll?a=1&userId=100", web.getStringExtra("first_url"));

        // a link the app does not know does nothing
        assertFalse(Action.parse("openSomethingElse?id=1").execute(host, null));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void imagesAndVideoOpenFullScreen() {
        Intent images = follow("openImage?images=" + android.net.Uri.encode("[{\"imagePath\":\"a.png\"},{\"imagePath\":\"b.png\"}]"));
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, images).setup().get();
        waitFor(() -> findText(preview.getWindow().getDecorView(), "1/2"));
        View photo = waitFor(() -> preview.findViewById(R.id.pv));
        photo.performClick();
        assertTrue(preview.isFinishing());

        VideoGSYPlayActivity.start(host, null, "http://127.0.0.1/files/ride.mp4", "江边骑行");
        Intent video = shadowOf(host).getNextStartedActivity();
        VideoGSYPlayActivity player = Robolectric.buildActivity(VideoGSYPlayActivity.class, video).setup().get();
        waitFor(() -> findText(player.getWindow().getDecorView(), "江边骑行"));
    }
}
