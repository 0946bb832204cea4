/*
 * Shows a swipeable series of full-screen images and a button that opens MainActivity. initViews
 * wires three things. A pager adapter builds one ImageView per page from GUIDE_IMAGES. A page
 * listener shows tvStart only on the last page. A click handler starts MainActivity and closes
 * this screen.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;

/**
 * 新安装或升级后第一次启动时的引导页: 翻到最后一页点按钮进入主页面
 */
public class GudieActivity extends SwipeSimpleActivity {

    /**
     * Page order and count come from this array alone: three entries make pages 0 to 2, and page 2
     * is the one that shows the start button.
     */
    private static final int[] GUIDE_IMAGES = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3};

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_start)
    TextView tvStart;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_gudie;
    }

    @Override
    protected void initViews() {
        setSwipeBackEnable(false);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_IMAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // test matches a page to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh ImageView is built for every instantiation; nothing is reused between
                // pages.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(GUIDE_IMAGES[position]);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Without this removal, views of pages the pager drops would stay in the
                // container.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Fires only on page changes, not for the first page shown, so tvStart's starting
            // visibility comes from the layout.
            @Override
            public void onPageSelected(int position) {
                // 只有最后一页显示进入按钮
                tvStart.setVisibility(position == GUIDE_IMAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        tvStart.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // This screen finishes after starting MainActivity, so Back from the main screen
                // does not return here.
                startActivity(new Intent(GudieActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
