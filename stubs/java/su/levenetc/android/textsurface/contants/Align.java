/* Stand-in for TextSurface (su.levenetc.android.textsurface): where a text sits, on the surface or beside another text. */
package su.levenetc.android.textsurface.contants;

public class Align {
    public static final int SURFACE_CENTER = 1;
    public static final int CENTER_OF = 2;
    public static final int TOP_OF = 4;
    public static final int BOTTOM_OF = 8;
    public static final int LEFT_OF = 16;
    public static final int RIGHT_OF = 32;
}
