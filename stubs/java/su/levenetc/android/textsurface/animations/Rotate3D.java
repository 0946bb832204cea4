/* Stand-in for TextSurface (su.levenetc.android.textsurface): turns a text into view around one side. */
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.Text;

public class Rotate3D extends AbstractSurfaceAnimation {

    private Rotate3D(Text text) {
        super(text);
    }

    public static Rotate3D showFromSide(Text text, int duration, int pivot) {
        return new Rotate3D(text);
    }

    @Override
    public void start() {
        text.setAlpha(255);
    }
}
