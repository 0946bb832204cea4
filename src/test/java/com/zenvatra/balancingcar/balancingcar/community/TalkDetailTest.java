/*
 * Exercises the detail screen of the seeded talk 200 against the stub server. The tests cover a
 * like, a whitespace-only comment that must not be stored, a real comment and its deletion, a
 * comment with one picked photo, and the tag link both signed out and signed in. Each test opens
 * the page through openTalk200, which stores the controller that the @After method uses to close
 * the page. Waits pair what the screen shows with the rows that appear in or leave the server's
 * store.
 */
package com.zenvatra.balancingcar.balancingcar.community;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.AllTagTalkListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkCommentFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.findFragment;
import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A talk's detail: its text, likes, comments (an empty one is refused), a comment with a photo
 * and deleting one; its tag opens the talks of that tag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class TalkDetailTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /**
     * Set by openTalk200. Every test here calls that method, and leave depends on the field being
     * set.
     */
    private ActivityController<TalkDetailActivity> screen;

    /** the talk's page, closed after the test as a user leaves it, so that it hears no later test's events */
    private TalkDetailActivity openTalk200() {
        screen = Robolectric.buildActivity(TalkDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalkDetailActivity.class).putExtra("talkId", 200L)).setup();
        return screen.get();
    }

    @After
    public void leave() {
        // Takes the page through the same end of its lifecycle a user leaving it would, in that
        // order.
        screen.pause().stop().destroy();
    }

    @Before
    public void signIn() {
        CommunityTestSupport.welcome();
        CommunityTestSupport.signIn();
    }

    @Test
    public void detailShowsTheTalkAndLikesAndCommentsOnIt() throws InterruptedException {
        TalkDetailActivity activity = openTalk200();
        TalkDetailFragment detail = waitFor(() -> findFragment(activity.getSupportFragmentManager(), TalkDetailFragment.class));
        View view = waitFor(detail::getView);
        waitFor(() -> findText(view, "第一次骑平衡车去江边"));

        view.findViewById(R.id.ll_like_entry).performClick();
        // The like is confirmed first by its talkLikes row for talk 200, then by the counter on
        // screen.
        waitFor(() -> StubServer.store().first("talkLikes", l -> Store.lng(l, "talkId") == 200) != null);
        // Expects exactly 1, so the seeded talk starts this test with no likes.
        waitFor(() -> "1".contentEquals(((android.widget.TextView) view.findViewById(R.id.heart_count)).getText()));

        view.findViewById(R.id.ll_comment_entry).performClick();
        TalkCommentFragment comments = waitFor(() -> findFragment(activity.getSupportFragmentManager(), TalkCommentFragment.class));
        View list = waitFor(comments::getView);
        EditText reply = list.findViewById(R.id.reply_edt);
        // A reply of only spaces must be refused.
        reply.setText("   ");
        list.findViewById(R.id.sendreply_btn).performClick();
        // Runs the work the send tap posted before checking that no comment row was written.
        ShadowLooper.idleMainLooper();
        assertTrue(StubServer.store().rows("comments", c -> Store.lng(c, "talkId") == 200).isEmpty());

        // the send button takes one tap a second
        Thread.sleep(1000);
        reply.setText("风真大");
        list.findViewById(R.id.sendreply_btn).performClick();
        // The stored comment must belong to the signed-in RIDER.
        JsonObject comment = waitFor(() -> StubServer.store().first("comments", c -> "风真大".equals(Store.str(c, "comContent"))));
        assertEquals(CommunityTestSupport.RIDER, Store.lng(comment, "userId"));
        // The search is limited to the recycler view so that the reply EditText, which is itself a
        // TextView, can never be the match.
        View row = waitFor(() -> findText(list.findViewById(R.id.recycler_view), "风真大"));

        // The loop climbs from the matched text up to the ancestor that holds the delete button,
        // which is the comment's row.
        while (row.findViewById(R.id.delete_comment) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.delete_comment).performClick();
        // The check above found no comments for talk 200 before this one, so an empty result means
        // the new comment was deleted.
        waitFor(() -> StubServer.store().rows("comments", c -> Store.lng(c, "talkId") == 200).isEmpty());
    }

    @Test
    public void theTagOpensTheTalksOfThatTag() {
        // An extra talk by RIDER with bId 301. The tag's list at the end of the test must not show
        // it.
        StubServer.store().insert("talks", Store.obj("tId", StubServer.store().nextId(), "userId", CommunityTestSupport.RIDER,
                "reportTime", 1700000700000L, "textContent", "换了新的灯带", "imageContent", "[]", "readNum", 0, "channel", 1,
                "isTop", false, "isHot", false, "bId", 301));
        TalkDetailActivity activity = openTalk200();
        TalkDetailFragment detail = waitFor(() -> findFragment(activity.getSupportFragmentManager(), TalkDetailFragment.class));
        TextView text = waitFor(() -> detail.getView() == null ? null : findText(detail.getView(), "#骑行#"));
        // The span is captured once and tapped twice, before and after signing in again.
        ClickableSpan tag = ((Spanned) text.getText()).getSpans(0, 1, ClickableSpan.class)[0];

        // signed out meanwhile: the tag asks to sign in first
        AppStateManager.logout();
        tag.onClick(text);
        // Signed out, the tap shows a dialog and opens no tag list.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(findFragment(activity.getSupportFragmentManager(), AllTagTalkListFragment.class));

        CommunityTestSupport.signIn();
        tag.onClick(text);
        AllTagTalkListFragment page = waitFor(() -> findFragment(activity.getSupportFragmentManager(), AllTagTalkListFragment.class));
        View list = waitFor(page::getView);
        // Signed in, the list opened by the tag shows talk 200 and leaves out the talk inserted
        // above.
        waitFor(() -> findText(list, "第一次骑平衡车去江边"));
        assertNull(findText(list, "换了新的灯带"));
    }

    @Test
    public void commentsWithAPhoto() throws IOException {
        // Granted before the page opens, so the photo picker below can run.
        CommunityTestSupport.allowCameraAndStorage();
        TalkDetailActivity activity = openTalk200();
        TalkDetailFragment detail = waitFor(() -> findFragment(activity.getSupportFragmentManager(), TalkDetailFragment.class));
        View view = waitFor(detail::getView);
        waitFor(() -> findText(view, "第一次骑平衡车去江边"));
        view.findViewById(R.id.ll_comment_entry).performClick();
        TalkCommentFragment comments = waitFor(() -> findFragment(activity.getSupportFragmentManager(), TalkCommentFragment.class));
        View list = waitFor(comments::getView);

        list.findViewById(R.id.st_image).performClick();
        RecyclerView photos = list.findViewById(R.id.rv_image);
        // The image strip starts with a single cell; tapping it starts the album pick that
        // pickInAlbum then answers with river.png.
        waitFor(() -> photos.getChildCount() == 1 ? photos.getChildAt(0) : null).findViewById(R.id.image).performClick();
        CommunityTestSupport.pickInAlbum(CommunityTestSupport.mediaFile("river.png"));
        ((EditText) list.findViewById(R.id.reply_edt)).setText("江边的风景");
        list.findViewById(R.id.sendreply_btn).performClick();

        // Waits for the comment whose image field holds an uploaded path, which contains /images/.
        JsonObject comment = waitFor(() -> StubServer.store().first("comments", c -> "江边的风景".equals(Store.str(c, "comContent"))
                && Store.str(c, "image").contains("/images/")));
        // The image field is a JSON array holding exactly one entry, the picked photo.
        assertEquals(1, new JsonParser().parse(Store.str(comment, "image")).getAsJsonArray().size());
        // the answer clears the field and reloads the list; the test ends when the new row is shown,
        // so that none of it arrives during the next test
        waitFor(() -> ((EditText) list.findViewById(R.id.reply_edt)).length() == 0 ? findText(list, "江边的风景") : null);
    }
}
