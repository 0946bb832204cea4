/*
 * Drives the talk screens under Robolectric against the stub server and checks the server's store
 * for what each action leaves behind. The first test inserts a talk by CommunityTestSupport.RIDER
 * and shares it through the WeChat row of the share sheet. It then deletes the talk after
 * confirming. The second test follows the seeded talk 200's tag into that tag's talk list and
 * reports the talk from its row there. Each step waits on the fragment, view or store row it
 * needs, in the order a user would reach them, because the app's requests finish asynchronously.
 */
package com.zenvatra.balancingcar.balancingcar.community;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.fragment.ShareBottomDialog;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.AllTagTalkListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkDetailFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import me.shaohui.shareutil.ShareUtil;
import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.findFragment;
import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * On my talk: sharing its link and deleting it; on a listed talk: reporting it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class TalkActionsTest {

    @BeforeClass
    public static void startServer() {
        // Runs once for the class, before any activity in it is built.
        StubServer.start();
    }

    @Before
    public void signIn() {
        // Runs before every test, welcome setup first and then the sign-in, so each test starts
        // signed in.
        CommunityTestSupport.welcome();
        CommunityTestSupport.signIn();
    }

    @Test
    public void sharesAndDeletesMyTalk() {
        // A fresh id from the store, so the inserted talk cannot clash with seeded rows; its
        // userId is RIDER, which makes it a talk of the signed-in rider.
        long id = StubServer.store().nextId();
        StubServer.store().insert("talks", Store.obj("tId", id, "userId", CommunityTestSupport.RIDER, "reportTime", 1700000700000L,
                "textContent", "今天换了轮胎", "imageContent", "[]", "readNum", 0, "channel", 1, "isTop", false, "isHot", false, "bId", 0));
        TalkDetailActivity activity = Robolectric.buildActivity(TalkDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalkDetailActivity.class).putExtra("talkId", id)).setup().get();
        TalkDetailFragment detail = waitFor(() -> findFragment(activity.getSupportFragmentManager(), TalkDetailFragment.class));
        // Yields the fragment's view only once the talk's text is inside it, so the taps below
        // land on the loaded talk rather than on an empty layout.
        View view = waitFor(() -> detail.getView() == null ? null : findText(detail.getView(), "今天换了轮胎") == null ? null : detail.getView());

        view.findViewById(R.id.share_icon).performClick();
        ShareBottomDialog share = waitFor(() -> findFragment(activity.getSupportFragmentManager(), ShareBottomDialog.class));
        waitFor(share::getView).findViewById(R.id.mRlWechat).performClick();
        // The shared link must carry this talk's id as the talkId query parameter of /home/index.
        assertTrue(ShareUtil.last().targetUrl.contains("/home/index?talkId=" + id));

        view.findViewById(R.id.st_del).performClick();
        Dialog confirm = waitFor(ShadowDialog::getLatestDialog);
        // In the confirmation dialog that the delete tap opened, close_btn is the button that
        // confirms.
        confirm.findViewById(R.id.close_btn).performClick();
        // The test ends only when the talk's row has left the store.
        waitFor(() -> StubServer.store().find("talks", "tId", id) == null);
    }

    @Test
    public void reportsATalkFromItsRowInAList() {
        // search rows carry no report button; the talk rows of a list do (here the talks of its tag)
        TalkDetailActivity activity = Robolectric.buildActivity(TalkDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TalkDetailActivity.class).putExtra("talkId", 200L)).setup().get();
        TalkDetailFragment detail = waitFor(() -> findFragment(activity.getSupportFragmentManager(), TalkDetailFragment.class));
        // This is the view holding the tag text; the first ClickableSpan over its first character
        // is what a tap on the tag runs.
        TextView tag = waitFor(() -> detail.getView() == null ? null : findText(detail.getView(), "#骑行#"));
        ((Spanned) tag.getText()).getSpans(0, 1, ClickableSpan.class)[0].onClick(tag);
        AllTagTalkListFragment page = waitFor(() -> findFragment(activity.getSupportFragmentManager(), AllTagTalkListFragment.class));
        View list = waitFor(page::getView);
        View row = waitFor(() -> findText(list, "第一次骑平衡车去江边"));
        // The view that findText returns is the text inside a row, so the loop climbs its parents
        // until one holds the report button; that ancestor is the row.
        while (row.findViewById(R.id.st_report) == null) {
            row = (View) row.getParent();
        }

        row.findViewById(R.id.st_report).performClick();
        AlertDialog reasons = (AlertDialog) waitFor(ShadowDialog::getLatestDialog);
        // Taps position 1, the second reason in the list; the assertion below expects that
        // reason's text as the stored content.
        reasons.getListView().performItemClick(null, 1, 1);
        JsonObject report = waitFor(() -> StubServer.store().find("reports", "talkId", 200L));
        assertEquals("不实信息", Store.str(report, "content"));
        // The reported talk drops out of the list, so the wait ends once its text is gone.
        waitFor(() -> findText(list, "第一次骑平衡车去江边") == null);
    }
}
