/* Stand-in for NewbieGuide (com.app.hubert.guide): one page of a guide: the views it highlights, each with its guide layout. */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {

    private final List<RelativeGuide> relativeGuides = new ArrayList<>();

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, RelativeGuide relativeGuide) {
        return addHighLight(view, shape, 0, 0, relativeGuide);
    }

    /** round is the corner radius of the highlight, padding how far it reaches beyond the view. */
    public GuidePage addHighLight(final View view, HighLight.Shape shape, int round, final int padding,
                                  RelativeGuide relativeGuide) {
        if (relativeGuide != null) {
            relativeGuide.highLight = target -> {
                int[] at = new int[2];
                int[] origin = new int[2];
                view.getLocationOnScreen(at);
                target.getLocationOnScreen(origin);
                float left = at[0] - origin[0], top = at[1] - origin[1];
                return new RectF(left - padding, top - padding, left + view.getWidth() + padding,
                        top + view.getHeight() + padding);
            };
            relativeGuides.add(relativeGuide);
        }
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        return this;
    }

    public List<RelativeGuide> getRelativeGuides() {
        return relativeGuides;
    }
}
