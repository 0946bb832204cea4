/* Stand-in for TextSurface (su.levenetc.android.textsurface): reveals or hides a text through a growing or shrinking circle. */
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.interfaces.IRevealShape;

public class Circle implements IRevealShape {

    private final boolean toShow;

    private Circle(boolean toShow) {
        this.toShow = toShow;
    }

    public static Circle show(int side, int direction) {
        return new Circle(true);
    }

    @Override
    public boolean isToShow() {
        return toShow;
    }
}
