/*
 * Builds the search screen against the stub server and drives its SearchFragment: et_search holds
 * the words, the keyboard's search action searches talks, iv_search_user searches riders, and rows
 * appear in search_results_list. Riders and follows are inserted straight into the server's tables
 * before the screen is built. Every result is awaited because it arrives over the network. The
 * paging tests scroll the list to its end to load more, then check both which words were used and
 * which rows were kept.
 */
package com.zenvatra.balancingcar.balancingcar.community;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.SearchActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.SearchFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserHomeFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.Store;
import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.findFragment;
import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Searching talks and riders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class SearchTalksTest {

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
    public void searchFindsTalks() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchFragment fragment = waitFor(() -> findFragment(search.getSupportFragmentManager(), SearchFragment.class));
        // getView stays null until the fragment has created its view, so it is awaited.
        View view = waitFor(fragment::getView);
        EditText box = view.findViewById(R.id.et_search);
        box.setText("江边");
        // Sends the keyboard's search action to the box, which is how a talk search starts here.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = view.findViewById(R.id.search_results_list);
        waitFor(() -> findText(results, "第一次骑平衡车去江边"));
    }

    @Test
    public void riderSearchFindsARiderAndOpensTheirHome() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchFragment fragment = waitFor(() -> findFragment(search.getSupportFragmentManager(), SearchFragment.class));
        View view = waitFor(fragment::getView);
        View results = view.findViewById(R.id.search_results_list);

        // no words: the riders tab asks nothing yet
        view.findViewById(R.id.iv_search_user).performClick();
        // Lets 200 ms of main-looper time pass, so any rider search would have had time to show
        // its rows.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertNull(findText(results, "骑行者小林"));

        ((EditText) view.findViewById(R.id.et_search)).setText("小林");
        view.findViewById(R.id.iv_search_user).performClick();
        View row = waitFor(() -> findText(results, "骑行者小林"));
        // The rider search shows riders only, not the talk matched by the other test's words.
        assertNull(findText(results, "第一次骑平衡车去江边"));
        // Climbs to the row that holds the avatar, then taps that row itself.
        while (row.findViewById(R.id.iv_avater) == null) {
            row = (View) row.getParent();
        }
        row.performClick();
        UserHomeFragment home = waitFor(() -> findFragment(search.getSupportFragmentManager(), UserHomeFragment.class));
        // The rider's home opens inside the search screen, with that rider's id, 100, as its
        // userId argument.
        assertEquals(CommunityTestSupport.RIDER, home.getArguments().getLong("userId"));
    }

    @Test
    public void loadingMoreRidersKeepsToTheSearchedWordsAfterTheBoxIsEdited() {
        View view = searchElevenRiders("湖畔车友");
        RecyclerView results = view.findViewById(R.id.search_results_list);
        EditText box = view.findViewById(R.id.et_search);

        // the rider types other words but does not search them, then scrolls to the end
        box.setText("小林");
        results.scrollToPosition(results.getAdapter().getItemCount() - 1);
        // The next page must still use "湖畔车友": "湖畔车友11" appears, and the rider named by the box's
        // new words does not.
        waitFor(() -> findText(results, "湖畔车友11"));
        assertNull(findText(results, "骑行者小林"));
    }

    @Test
    public void loadingMoreRidersKeepsTheRidersAlreadyShown() {
        RecyclerView results = searchElevenRiders("桥头车友").findViewById(R.id.search_results_list);

        results.scrollToPosition(results.getAdapter().getItemCount() - 1);
        waitFor(() -> findText(results, "桥头车友11"));
        // Back at the top, the first rows must still be there; "桥头车友2" matches only rider 2, as
        // there is no rider 12.
        results.scrollToPosition(0);
        waitFor(() -> findText(results, "桥头车友2"));
    }

    /** Stores eleven riders named prefix1 to prefix11, searches the prefix and waits for the first page. */
    private View searchElevenRiders(String prefix) {
        // Eleven riders share the prefix, so a search returns prefix1 to prefix11; the tests reach
        // prefix11 only after scrolling to the end.
        Store store = StubServer.store();
        for (int i = 1; i <= 11; i++) {
            // nextId gives each inserted rider a fresh id, used as both its uId and its phoneNo.
            long id = store.nextId();
            store.insert("users", Store.obj("uId", id, "phoneNo", id, "email", "", "password", "", "nickname", prefix + i,
                    "photo", "", "descr", "", "bgImage", "", "registTime", 1L, "mark", 1, "level", 1, "status", 0,
                    "lastLogin", 1L, "param1", "", "param2", "", "param3", ""));
        }
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchFragment fragment = waitFor(() -> findFragment(search.getSupportFragmentManager(), SearchFragment.class));
        View view = waitFor(fragment::getView);
        RecyclerView results = view.findViewById(R.id.search_results_list);
        ((EditText) view.findViewById(R.id.et_search)).setText(prefix);
        view.findViewById(R.id.iv_search_user).performClick();
        // findText matches substrings, so prefix + "1" is also matched by prefix10 and prefix11;
        // any of the three showing ends the wait.
        waitFor(() -> findText(results, prefix + "1"));
        return view;
    }

    @Test
    public void riderSearchMarksARiderTheSignedInRiderFollows() {
        Store store = StubServer.store();
        long other = store.nextId();
        store.insert("users", Store.obj("uId", other, "phoneNo", other, "email", "", "password", "", "nickname", "骑行者老周",
                "photo", "", "descr", "", "bgImage", "", "registTime", 1L, "mark", 1, "level", 1, "status", 0,
                "lastLogin", 1L, "param1", "", "param2", "", "param3", ""));
        // A follows row with the signed-in rider as userId and the new rider as masterId makes the
        // new rider one the signed-in rider follows.
        store.insert("follows", Store.obj("userId", CommunityTestSupport.RIDER, "masterId", other, "time", 1L));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchFragment fragment = waitFor(() -> findFragment(search.getSupportFragmentManager(), SearchFragment.class));
        View view = waitFor(fragment::getView);
        View results = view.findViewById(R.id.search_results_list);

        ((EditText) view.findViewById(R.id.et_search)).setText("老周");
        view.findViewById(R.id.iv_search_user).performClick();
        View row = waitFor(() -> findText(results, "骑行者老周"));
        while (row.findViewById(R.id.iv_avater) == null) {
            row = (View) row.getParent();
        }
        // tv_care is the follow mark in the same row as the rider's avatar; it must be visible and
        // read "已关注".
        TextView care = row.findViewById(R.id.tv_care);
        assertEquals(View.VISIBLE, care.getVisibility());
        assertTrue(care.getText().toString().contains("已关注"));
    }
}
