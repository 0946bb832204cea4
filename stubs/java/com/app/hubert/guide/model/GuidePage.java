/* Stand-in for NewbieGuide (com.app.hubert.guide): one page of a guide: the views it highlights, each with its guide layout. */
package com.app.hubert.guide.model;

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

    /** round is the corner radius of a rounded highlight; padding grows the highlighted area. */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        if (relativeGuide != null) {
            relativeGuide.highLight = new HighlightView(view, padding);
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
