/* Stand-in for TextSurface (su.levenetc.android.textsurface): fades a text out. */
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.Text;

public class Alpha extends AbstractSurfaceAnimation {

    private Alpha(Text text) {
        super(text);
    }

    /**
     * Hides instantly; the library fades over duration.
     */
    public static Alpha hide(Text text, int duration) {
        return new Alpha(text);
    }

    @Override
    public void start() {
        text.setAlpha(0);
    }
}
