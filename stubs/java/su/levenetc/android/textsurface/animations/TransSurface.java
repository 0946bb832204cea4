/* Stand-in for TextSurface (su.levenetc.android.textsurface): moves the surface's camera to a text; the stacked lines need no move. */
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.Text;
import su.levenetc.android.textsurface.TextSurface;
import su.levenetc.android.textsurface.interfaces.ISurfaceAnimation;

public class TransSurface implements ISurfaceAnimation {

    public TransSurface(int duration, Text text, int pivot) {
    }

    public static TransSurface toCenter(Text text, int duration) {
        return new TransSurface(duration, text, 0);
    }

    @Override
    public void setTextSurface(TextSurface textSurface) {
    }

    @Override
    public void start() {
    }
}
