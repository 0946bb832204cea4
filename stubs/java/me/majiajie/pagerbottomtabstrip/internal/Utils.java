/* Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): tints a drawable. */
package me.majiajie.pagerbottomtabstrip.internal;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public class Utils {

    public static Drawable tinting(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
