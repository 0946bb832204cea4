/* Stand-in for Banner 1.4 (com.youth.banner): turns pages about their vertical axis as they slide. */
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class FlipHorizontalTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        page.setRotationY(180f * position);
        page.setAlpha(Math.abs(position) < 0.5f ? 1f : 0f);
    }
}
