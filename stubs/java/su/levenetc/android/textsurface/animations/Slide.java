/* Stand-in for TextSurface (su.levenetc.android.textsurface): slides a text in from a side. */
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.Text;

public class Slide extends AbstractSurfaceAnimation {

    private Slide(Text text) {
        super(text);
    }

    public static Slide showFrom(int side, Text text, int duration) {
        return new Slide(text);
    }

    @Override
    public void start() {
        text.setAlpha(255);
    }
}
