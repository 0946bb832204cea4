/*
 * Camera video screen that hosts BleCameraVideoFragment with the launching intent's extras and
 * starts TcpCameraService. start can open it with a shared-element transition. Back from landscape
 * first returns to portrait instead of leaving.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.TcpCameraService;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.BleCameraVideoFragment;

public class CameraVideoActivity extends SwipeSimpleActivity {


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initViews() {
        BleCameraVideoFragment takePictureFragment = BleCameraVideoFragment.newInstance();
        takePictureFragment.setArguments(getIntent().getExtras());
        loadRootFragment(R.id.fragment, takePictureFragment);
        // Runs on each initViews; a repeated start reaches the already running service instead of
        // creating a second one.
        startService(new Intent(this, TcpCameraService.class));
    }

    public static void start(Activity context, View videoView) {
        final Intent intent = new Intent(context, CameraVideoActivity.class);
        // Scene transitions need API 21, so older versions or a null view fall back to a plain
        // launch. The "ykcamera" name must match the transition name set on the target view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && videoView != null) {
            final ActivityOptionsCompat activityOptions =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                            context,
                            new Pair<View, String>(videoView, "ykcamera"));
            ContextCompat.startActivity(context, intent, activityOptions.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // In landscape the first back only rotates to sensor portrait; a back in portrait finishes
        // the activity directly.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            finish();
        }
    }
}
