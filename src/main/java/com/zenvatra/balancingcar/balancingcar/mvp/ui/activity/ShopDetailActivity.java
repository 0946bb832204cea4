/*
 * Hosts the shop-detail fragment. Callers open it with a shop id, either plainly or with a
 * shared-element transition on Lollipop and later. initViews passes the whole extras bundle to the
 * fragment, which is how the shop id reaches it.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.ShopDetailFragment;

/**
 * 店铺详情
 */
public class ShopDetailActivity extends SwipeSimpleActivity {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main2;
    }

    public static void start(@NonNull Context context, long shopId) {
        Intent starter = new Intent(context, ShopDetailActivity.class);
        starter.putExtra("shopId", shopId);
        context.startActivity(starter);
    }

    /**
     * On Lollipop and later, the context is cast to Activity, so a non-Activity context throws
     * ClassCastException there. imageView is shared under the transition name "image", which the
     * detail layout must match. Older versions start without animation.
     */
    public static void startWithTransition(@NonNull Context context, long shopId, View imageView, View gotoFram) {
        Intent starter = new Intent(context, ShopDetailActivity.class);
        starter.putExtra("shopId", shopId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            ContextCompat.startActivity(context,starter, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context,
                    new Pair<View, String>(imageView, "image")).toBundle());
        } else {
            context.startActivity(starter);
        }
    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.fragment, ShopDetailFragment.newInstanceWithArgs(getIntent().getExtras()));
    }
}
