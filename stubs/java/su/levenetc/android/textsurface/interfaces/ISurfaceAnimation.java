/* Stand-in for TextSurface (su.levenetc.android.textsurface): an animation of texts on the surface; here it only brings its texts to the state it ends in. */
package su.levenetc.android.textsurface.interfaces;

import su.levenetc.android.textsurface.TextSurface;

public interface ISurfaceAnimation {
    void setTextSurface(TextSurface textSurface);

    void start();
}
