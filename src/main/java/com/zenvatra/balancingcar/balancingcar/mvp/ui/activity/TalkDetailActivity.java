/*
 * Opens a detail screen for one talk entry. Callers launch it through start or
 * startWithTransition, which store the id in the intent extras under "talkId". When its views are
 * set up, the activity passes the whole extras bundle unchanged to a new TalkDetailFragment, loads
 * that fragment into the layout's fragment container, and turns swipe touch handling off.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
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
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkDetailFragment;

public class TalkDetailActivity extends SwipeSimpleActivity {

    @BindView(R.id.fragment)
    FrameLayout fragment;

    public static void start(Context mContext,
                             long entityId
    ) {
        // Passing null for the shared view sends the launch down the plain, unanimated path.
        startWithTransition(mContext,entityId, null, null, null);
    }

    public static void startWithTransition(Context mContext,
                                           long entityId,
                                           View view,
                                           View animView,
                                           View locationView) {
        Intent intent = new Intent(mContext, TalkDetailActivity.class);
        intent.putExtra("talkId", entityId);
        // The shared-element animation runs only above LOLLIPOP, so from API 22 up, and only when
        // a view is given; otherwise a normal startActivity is used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && view != null) {
            Pair<View, String> pair = new Pair<>(view, "share_headview");
            // The cast requires mContext to be an Activity whenever view is non-null. The view is
            // paired with the destination screen through the transition name "share_headview".
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, pair);
            ContextCompat.startActivity(mContext, intent, options.toBundle());
        } else {
            mContext.startActivity(intent);
        }
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        TalkDetailFragment talkDetailFragment = TalkDetailFragment.newInstance();
        // Forwarding the full extras bundle is how the fragment receives "talkId".
        talkDetailFragment.setArguments(getIntent().getExtras());
        loadRootFragment(R.id.fragment, talkDetailFragment);
        setTouchDisabled(true);
    }

}
