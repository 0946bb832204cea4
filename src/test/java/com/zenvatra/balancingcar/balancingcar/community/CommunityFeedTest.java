/*
 * Starts the main screen against the stub server, switches to the Community tab and checks that
 * its feed fragment shows a ranking row naming the rider and a talk's text. It then taps the
 * ranking row and the notice row in turn. The server starts once for the class, and each test runs
 * welcome() first so the icon font and Realm are ready before any activity is built. Each tap is
 * checked through the next intent the main activity started, so the taps must stay in this order
 * for each intent to meet its own assertions.
 */
package com.zenvatra.balancingcar.balancingcar.community;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.WebviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.NewsListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkElaborateListFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.findFragment;
import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Community tab: the chosen feed with a notice, the riders' ranking and the talks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class CommunityFeedTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void welcome() {
        CommunityTestSupport.welcome();
    }

    @Test
    public void communityTabShowsNoticeRankingAndTalksAndOpensThem() {
        // The news row is inserted before the activity is built so the feed's first load includes
        // it; its linking value "talk?talkId=200" is what the notice row later follows, giving the
        // talkId of 200 asserted below.
        StubServer.store().insert("news", Store.obj("titile", "春季骑行活动", "imageCover", "", "linking", "talk?talkId=200",
                "briefIntroduction", "报名开始", "postedTime", 1700000000000L));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click goes to the tab label's parent view, not to the label TextView itself.
        View tab = waitFor(() -> findText(main.getWindow().getDecorView(), main.getString(R.string.tab_community)));
        ((View) tab.getParent()).performClick();

        TalkElaborateListFragment feed = waitFor(() -> findFragment(main.getSupportFragmentManager(), TalkElaborateListFragment.class));
        // findText matches a substring, so this finds the ranking row by its phrase, and the next
        // line checks that the same TextView also names the rider.
        TextView ranking = waitFor(() -> findText(feed.getView(), "获榜首"));
        assertTrue(ranking.getText().toString().contains("骑行者小林"));
        waitFor(() -> findText(feed.getView(), "周末常去江边骑行"));

        // the ranking row opens the ranking page
        clickRow(ranking);
        // getNextStartedActivity removes the intent from the shadow's queue, so the later call
        // sees only what the notice tap started.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("first_url").contains("/queryAll?userId="));

        // the notice row opens the notices and follows its link to the talk
        clickRow(findText(feed.getView(), "爆炸新闻第一时间看"));
        Intent talk = shadowOf(main).getNextStartedActivity();
        assertEquals(TalkDetailActivity.class.getName(), talk.getComponent().getClassName());
        assertEquals(200L, talk.getLongExtra("talkId", 0));
        waitFor(() -> findFragment(main.getSupportFragmentManager(), NewsListFragment.class));
    }

    /** Taps the row's background button (stv_bg), the row's own click target. */
    private static void clickRow(View textInRow) {
        View row = textInRow;
        // findViewById searches a view and its descendants, so the loop climbs until it reaches
        // the ancestor that holds stv_bg; the text passed in must sit inside such a row, or the
        // climb leaves the view tree and fails.
        while (row.findViewById(R.id.stv_bg) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.stv_bg).performClick();
    }
}
