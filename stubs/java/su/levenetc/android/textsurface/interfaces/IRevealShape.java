/* Stand-in for TextSurface (su.levenetc.android.textsurface): the shape a text is revealed or hidden through. */
package su.levenetc.android.textsurface.interfaces;

public interface IRevealShape {
    boolean isToShow();
}
