/*
 * Drives the talk editor against the stub server and checks what each post stores in its talks
 * table, read back through Store. A post is sent by tapping toolbar_right. Tag, place, photo and
 * video are set first through the editor's own buttons: pickTag runs the tag list screen from the
 * intent the editor starts, and pickInAlbum answers the album callback the editor left open.
 * Stored rows are awaited rather than checked at the click. The video test then opens the stored
 * talk's page, follows its tag link and then the video to full screen, comparing the same stored
 * address at each step.
 */
package com.zenvatra.balancingcar.balancingcar.community;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.PoiSearchActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TagListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkEditActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.VideoGSYPlayActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.AllTagTalkListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkDetailFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.GSYVideoView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.findFragment;
import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Posting a talk with a tag (an empty post is refused), with photos at a place, or with a video that
 * its tag's feed plays; two talks one after the other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class PostTalkTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void signIn() {
        CommunityTestSupport.welcome();
        CommunityTestSupport.signIn();
    }

    @Test
    public void postsATalkWithATagAndRefusesAnEmptyOne() {
        // The count before posting, so the refused post can be shown to add no row.
        int talks = StubServer.store().table("talks").size();
        TalkEditActivity edit = Robolectric.buildActivity(TalkEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalkEditActivity.class)).setup().get();

        edit.findViewById(R.id.toolbar_right).performClick();
        // Runs the main looper 100 ms forward, time for a post to have been sent had the editor
        // accepted one.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(talks, StubServer.store().table("talks").size());

        pickTag(edit, "改装");

        ((EditText) edit.findViewById(R.id.et_moment_add_content)).setText("换了新的灯带");
        edit.findViewById(R.id.toolbar_right).performClick();
        // find returns null until a talk with this text exists, so waitFor keeps the app running
        // until the upload has landed.
        JsonObject talk = waitFor(() -> StubServer.store().find("talks", "textContent", "换了新的灯带"));
        assertEquals(CommunityTestSupport.RIDER, Store.lng(talk, "userId"));
        // The stored talk carries the signed-in rider's id and bId 301.
        assertEquals(301, Store.lng(talk, "bId"));
    }

    @Test
    public void postsPhotosAtAPlace() throws IOException {
        // Permissions are granted before the editor is built, so it starts with camera and storage
        // allowed.
        CommunityTestSupport.allowCameraAndStorage();
        TalkEditActivity edit = Robolectric.buildActivity(TalkEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalkEditActivity.class)).setup().get();

        // The place screen is never built; only the intent that tapping st_place started is
        // checked.
        edit.findViewById(R.id.st_place).performClick();
        assertEquals(PoiSearchActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // what the place screen hands on when a place is picked there
        EventBus.getDefault().post(new EventComm("select_place", new Place(1L, "人民广场地铁站", 31.2335, 121.4753)));
        // The place name appears in st_place_select once the editor has handled the event.
        waitFor(() -> findText(edit.findViewById(R.id.st_place_select), "人民广场地铁站"));

        edit.findViewById(R.id.st_image).performClick();
        // pickInAlbum fails unless the tap above left a result callback on AlbumActivity; it hands
        // the file over and idles the looper so the editor takes it in.
        CommunityTestSupport.pickInAlbum(CommunityTestSupport.mediaFile("bridge.png"));
        // Once a photo is picked the video button is hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.st_video).getVisibility());
        ((EditText) edit.findViewById(R.id.et_moment_add_content)).setText("桥上看日落");
        edit.findViewById(R.id.toolbar_right).performClick();

        // Matching "/images/" waits for the uploaded address in imageContent, not just for a row
        // with this text.
        JsonObject talk = waitFor(() -> StubServer.store().first("talks", t -> "桥上看日落".equals(Store.str(t, "textContent"))
                && Store.str(t, "imageContent").contains("/images/")));
        assertEquals("人民广场地铁站", Store.str(talk, "placeName"));
        // For photos, imageContent is a JSON array with one entry per picture, here one.
        assertEquals(1, new JsonParser().parse(Store.str(talk, "imageContent")).getAsJsonArray().size());
    }

    @Test
    public void postsAVideoThatItsTagsFeedPlays() throws IOException {
        CommunityTestSupport.allowCameraAndStorage();
        TalkEditActivity edit = Robolectric.buildActivity(TalkEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalkEditActivity.class)).setup().get();
        pickTag(edit, "改装");
        edit.findViewById(R.id.st_video).performClick();
        CommunityTestSupport.pickInAlbum(CommunityTestSupport.mediaFile("ride.mp4"));
        // The reverse of the photo case: a picked video hides the image button.
        assertEquals(View.GONE, edit.findViewById(R.id.st_image).getVisibility());
        edit.findViewById(R.id.toolbar_right).performClick();

        JsonObject talk = waitFor(() -> StubServer.store().first("talks", t -> Store.str(t, "imageContent").contains(".mp4")));
        assertEquals(CommunityTestSupport.RIDER, Store.lng(talk, "userId"));
        String video = Store.str(talk, "imageContent");
        // For a video, imageContent is the bare address. Pattern.quote makes the base address
        // returned by StubServer.start() match literally, followed by "/images/", digits and
        // ".mp4", as in "<base>/images/42.mp4".
        assertTrue(video, video.matches(Pattern.quote(StubServer.start() + "/images/") + "\\d+\\.mp4"));

        // its page plays it and links its tag, whose feed shows it as a video row
        TalkDetailActivity page = Robolectric.buildActivity(TalkDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TalkDetailActivity.class).putExtra("talkId", Store.lng(talk, "tId"))).setup().get();
        TalkDetailFragment detail = waitFor(() -> findFragment(page.getSupportFragmentManager(), TalkDetailFragment.class));
        // The fragment can be found before its view exists, so the supplier returns null until
        // getView is set.
        TextView link = waitFor(() -> detail.getView() == null ? null : findText(detail.getView(), "#改装#"));
        // mUrl is read by reflection from the player view, as the player holds it.
        assertEquals(video, ReflectionHelpers.getField(detail.getView().findViewById(R.id.videoplayer), "mUrl"));
        ((Spanned) link.getText()).getSpans(0, 1, ClickableSpan.class)[0].onClick(link);
        AllTagTalkListFragment feed = waitFor(() -> findFragment(page.getSupportFragmentManager(), AllTagTalkListFragment.class));
        // The tag feed loads its rows over the network, so the player view is awaited inside the
        // feed's view.
        GSYVideoView player = waitFor(() -> feed.getView() == null ? null : feed.getView().findViewById(R.id.videoplayer));
        assertEquals(video, ReflectionHelpers.getField(player, "mUrl"));
        player.getFullscreenButton().performClick();
        // The fullscreen button starts the full-screen player from the page, and its url extra
        // must be the same stored address.
        Intent full = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoGSYPlayActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(video, full.getStringExtra("url"));
    }

    @Test
    public void postsTwoTalksOneAfterTheOther() throws IOException {
        CommunityTestSupport.allowCameraAndStorage();
        // Each post uses its own editor, which postWithPhoto destroys before the next one is
        // built.
        postWithPhoto("早上绕湖一圈", "lake.png");
        // the runtime collects while the rider is back on the feed, as it does on a phone in use
        System.gc();
        postWithPhoto("晚上再去一趟", "night.png");
    }

    /** Posts the words with one photo from a new editor, then closes the editor as Android does once it finishes. */
    private static void postWithPhoto(String words, String photo) throws IOException {
        // The controller is kept so the editor can be driven through pause, stop and destroy after
        // it finishes.
        ActivityController<TalkEditActivity> screen = Robolectric.buildActivity(TalkEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalkEditActivity.class)).setup();
        TalkEditActivity edit = screen.get();
        edit.findViewById(R.id.st_image).performClick();
        CommunityTestSupport.pickInAlbum(CommunityTestSupport.mediaFile(photo));
        ((EditText) edit.findViewById(R.id.et_moment_add_content)).setText(words);
        edit.findViewById(R.id.toolbar_right).performClick();

        waitFor(() -> StubServer.store().first("talks", t -> words.equals(Store.str(t, "textContent"))
                && Store.str(t, "imageContent").contains("/images/")));
        // The editor finishes itself after a successful post; waitFor returns once isFinishing is
        // true.
        waitFor(edit::isFinishing);
        // The lifecycle calls run in the order Android uses when a finished activity is closed.
        screen.pause().stop().destroy();
    }

    /** Opens the tag list from the editor and picks the tag, which the editor then shows. */
    private static void pickTag(TalkEditActivity edit, String title) {
        edit.findViewById(R.id.st_tag).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        // Tag choosing goes through a separate TagListActivity, built here from the very intent
        // the editor started.
        assertEquals(TagListActivity.class.getName(), pick.getComponent().getClassName());
        TagListActivity tags = Robolectric.buildActivity(TagListActivity.class, pick).setup().get();
        View tag = waitFor(() -> findText(tags.getWindow().getDecorView(), title));
        // Climbs from the tag's title to the ancestor whose subtree holds stv_select; the title
        // must sit inside such a row.
        while (tag.findViewById(R.id.stv_select) == null) {
            tag = (View) tag.getParent();
        }
        tag.findViewById(R.id.stv_select).performClick();
        // The picked tag's title showing in the editor confirms that the choice came back.
        waitFor(() -> findText(edit.getWindow().getDecorView(), title));
    }
}
