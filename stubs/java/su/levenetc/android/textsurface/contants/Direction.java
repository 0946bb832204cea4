/* Stand-in for TextSurface (su.levenetc.android.textsurface): which way a circle reveal runs. */
package su.levenetc.android.textsurface.contants;

public class Direction {
    public static final int IN = 1;
    public static final int OUT = 2;
}
