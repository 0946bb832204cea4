/* Stand-in for TextSurface (su.levenetc.android.textsurface): shows or hides a text through a shape; a shown text can be hidden again at the end. */
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.Text;
import su.levenetc.android.textsurface.interfaces.IRevealShape;

public class ShapeReveal extends AbstractSurfaceAnimation {

    private final boolean visibleAtEnd;

    private ShapeReveal(Text text, boolean visibleAtEnd) {
        super(text);
        this.visibleAtEnd = visibleAtEnd;
    }

    public static ShapeReveal create(Text text, int duration, IRevealShape revealShape, boolean hideOnEnd) {
        return new ShapeReveal(text, revealShape.isToShow() && !hideOnEnd);
    }

    @Override
    public void start() {
        text.setAlpha(visibleAtEnd ? 255 : 0);
    }
}
