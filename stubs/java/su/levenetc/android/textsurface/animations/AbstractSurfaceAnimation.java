/* Stand-in for TextSurface (su.levenetc.android.textsurface): the base of the animations of a single text. */
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.Text;
import su.levenetc.android.textsurface.TextSurface;
import su.levenetc.android.textsurface.interfaces.ISurfaceAnimation;

abstract class AbstractSurfaceAnimation implements ISurfaceAnimation {

    final Text text;

    AbstractSurfaceAnimation(Text text) {
        this.text = text;
    }

    @Override
    public void setTextSurface(TextSurface textSurface) {
        textSurface.addText(text);
    }
}
