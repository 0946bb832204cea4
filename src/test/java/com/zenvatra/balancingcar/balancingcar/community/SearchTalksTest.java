package com.zenvatra.balancingcar.balancingcar.community;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.SearchActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.SearchFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.findFragment;
import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.findText;
import static com.zenvatra.balancingcar.balancingcar.community.CommunityTestSupport.waitFor;

/**
 * Searching talks.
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
        View view = waitFor(fragment::getView);
        EditText box = view.findViewById(R.id.et_search);
        box.setText("江边");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = view.findViewById(R.id.search_results_list);
        waitFor(() -> findText(results, "第一次骑平衡车去江边"));
    }
}
