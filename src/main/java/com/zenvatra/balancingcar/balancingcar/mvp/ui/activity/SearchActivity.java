/*
 * Hosts a SearchFragment inside a swipe-enabled activity and offers a static launcher that
 * animates the opening.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.SearchFragment;

public class SearchActivity extends SwipeSimpleActivity {
    @BindView(R.id.fragment)
    FrameLayout fragment;

    public static void startSearchActivity(Activity context, View shareView, View shareView2, View shareView3) {
        final Intent intent = new Intent(context, SearchActivity.class);
        // On Lollipop and later with a non-null shareView, the activity starts with a
        // shared-element transition that matches shareView under the name searchView. Otherwise it
        // starts plainly with fade-in and fade-out animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && shareView != null) {
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(context, new Pair<View, String>(shareView, "searchView"));
            ContextCompat.startActivity(context, intent, optionsCompat.toBundle());
        } else {
            context.startActivity(new Intent(context, SearchActivity.class));
            context.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main2;
    }
    @Override
    protected void initViews() {
        // Places a new SearchFragment as the root fragment in the FrameLayout with id fragment,
        // which must exist in activity_main2.
        loadRootFragment(R.id.fragment, SearchFragment.newInstance());
    }
}
