/* Stand-in for TextSurface (su.levenetc.android.textsurface): changes the colour of a text, keeping its alpha. */
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.Text;

public class ChangeColor extends AbstractSurfaceAnimation {

    private final int color;

    private ChangeColor(Text text, int color) {
        super(text);
        this.color = color;
    }

    public static ChangeColor to(Text text, int duration, int color) {
        return new ChangeColor(text, color);
    }

    @Override
    public void start() {
        int alpha = text.getPaint().getAlpha();
        text.getPaint().setColor(color);
        text.setAlpha(alpha);
    }
}
