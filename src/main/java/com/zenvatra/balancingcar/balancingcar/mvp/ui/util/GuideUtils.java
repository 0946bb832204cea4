package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.zenvatra.balancingcar.balancingcar.R;

/**
 * First-use tips shown with NewbieGuide: a tip picture or a line of text placed beside a
 * highlighted view.
 */
public class GuideUtils {

    /**
     * A tip picture on the gravity side of the highlighted view.
     *
     * @param centerHorizontal true centres the picture on the view, false lines it up with the
     *                         view's left edge
     */
    public static RelativeGuide createGuide(int gravity, int imageRes, boolean centerHorizontal) {
        return createGuideWithPadding(gravity, imageRes, centerHorizontal, 0);
    }

    /**
     * As createGuide, moved by padding pixels away from the view (negative moves it closer).
     */
    public static RelativeGuide createGuideWithPadding(int gravity, final int imageRes,
                                                       final boolean centerHorizontal, int padding) {
        return new RelativeGuide(R.layout.guide_tip_image, gravity, padding) {
            @Override
            protected void onLayoutInflated(View view) {
                ((ImageView) view.findViewById(R.id.guide_image)).setImageResource(imageRes);
            }

            @Override
            protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
                if (centerHorizontal) {
                    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    marginInfo.leftMargin += (int) (highLight.getRectF(viewGroup).width() - view.getMeasuredWidth()) / 2;
                }
            }
        };
    }

    public static void showGuideWithText(Activity activity, View view, int gravity, String label, String text) {
        showQiandaoGuide(activity, view, gravity, label, text, 0);
    }

    /**
     * Highlights view with corners of the given radius and shows text on its gravity side, once per
     * label (the text stands in for an empty label).
     */
    public static void showQiandaoGuide(Activity activity, View view, int gravity, String label,
                                        final String text, int round) {
        NewbieGuide.with(activity)
                .setLabel(TextUtils.isEmpty(label) ? text : label)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(view, HighLight.Shape.ROUND_RECTANGLE, round, 0,
                                new RelativeGuide(R.layout.guide_tip_text, gravity) {
                                    @Override
                                    protected void onLayoutInflated(View tipView) {
                                        ((TextView) tipView.findViewById(R.id.guide_text)).setText(text);
                                    }
                                }))
                .show();
    }
}
