/* Stand-in for TextSurface (su.levenetc.android.textsurface): a pause between animations. */
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.TextSurface;
import su.levenetc.android.textsurface.interfaces.ISurfaceAnimation;

public class Delay implements ISurfaceAnimation {

    /**
     * No wait here; the library pauses for duration.
     */
    public static Delay duration(int duration) {
        return new Delay();
    }

    @Override
    public void setTextSurface(TextSurface textSurface) {
    }

    @Override
    public void start() {
    }
}
