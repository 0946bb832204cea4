/* Stand-in for TextSurface (su.levenetc.android.textsurface): reveals or hides a text by cutting it from a side. */
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.interfaces.IRevealShape;

public class SideCut implements IRevealShape {

    private final boolean toShow;

    private SideCut(boolean toShow) {
        this.toShow = toShow;
    }

    public static SideCut show(int side) {
        return new SideCut(true);
    }

    public static SideCut hide(int side) {
        return new SideCut(false);
    }

    @Override
    public boolean isToShow() {
        return toShow;
    }
}
