/* Stand-in for TextSurface (su.levenetc.android.textsurface): animations that run one after another. */
package su.levenetc.android.textsurface.animations;

import su.levenetc.android.textsurface.TextSurface;
import su.levenetc.android.textsurface.interfaces.ISurfaceAnimation;

public class Sequential implements ISurfaceAnimation {

    private final ISurfaceAnimation[] animations;

    public Sequential(ISurfaceAnimation... animations) {
        this.animations = animations;
    }

    @Override
    public void setTextSurface(TextSurface textSurface) {
        for (ISurfaceAnimation animation : animations) {
            animation.setTextSurface(textSurface);
        }
    }

    @Override
    public void start() {
        // Applies each instantly; the library starts each after the previous ends.
        for (ISurfaceAnimation animation : animations) {
            animation.start();
        }
    }
}
