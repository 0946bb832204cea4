/*
 * Opens a full-screen pager over a list of images and keeps a current/total label in step with it.
 * startWithUrls packs the urls, as ImageInfo objects, and the start index into the launching
 * Intent. initViews reads both back, hands the list to ImagePreviewAdapter and selects the start
 * page. finishActivityAnim closes the screen with a fade.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.ImageInfo;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.ImagePreviewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览: 左右翻看一组图片, 点图片关闭, 长按保存
 */
public class ImagePreviewActivity extends SwipeSimpleActivity {
    /**
     * Intent keys shared by startWithUrls and initViews; the writer and the reader must use the
     * same constants.
     */
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    ViewPager viewPager;
    TextView tvPager;

    /**
     * 从 view 的位置放大打开, 显示 urls 的第 position 张
     */
    public static void startWithUrls(Context context, List<String> urls, View view, int position) {
        // Only bigImageUrl is set on each ImageInfo, and the list keeps the order of urls, so
        // position indexes straight into it.
        ArrayList<ImageInfo> infos = new ArrayList<>();
        for (String url : urls) {
            ImageInfo info = new ImageInfo();
            info.bigImageUrl = url;
            infos.add(info);
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(IMAGE_INFO, infos);
        intent.putExtra(CURRENT_ITEM, position);
        // With a view, the new screen grows from that view's bounds, from its top-left corner at
        // its width and height. With null, no options are passed and the default transition runs.
        ActivityCompat.startActivity(context, intent, view == null ? null
                : ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initViews() {
        viewPager = findViewById(R.id.viewPager);
        tvPager = findViewById(R.id.tv_pager);
        // The list comes back from the Serializable extra that startWithUrls wrote, hence the
        // unchecked cast.
        final List<ImageInfo> infos = (List<ImageInfo>) getIntent().getSerializableExtra(IMAGE_INFO);
        viewPager.setAdapter(new ImagePreviewAdapter(this, infos));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so one is added to show a 1-based count.
                tvPager.setText((position + 1) + "/" + infos.size());
            }
        });
        // Defaults to 0 when the extra is missing.
        int current = getIntent().getIntExtra(CURRENT_ITEM, 0);
        viewPager.setCurrentItem(current);
        // The label is set directly because selecting the page already shown, such as index 0,
        // fires no page change. For current 2 with 5 urls it reads 3/5.
        tvPager.setText((current + 1) + "/" + infos.size());
    }

    /**
     * 淡出关闭
     */
    public void finishActivityAnim() {
        finish();
        // Called after finish, so it replaces the closing transition: no animation for the screen
        // coming back and a fade-out for this one.
        overridePendingTransition(0, android.R.anim.fade_out);
    }
}
