/* Stand-in for TextSurface (su.levenetc.android.textsurface): a line of text with its own paint. */
package su.levenetc.android.textsurface;

import android.graphics.Paint;

public class Text {

    private final String value;
    private final Paint paint;

    Text(String value, Paint paint) {
        this.value = value;
        this.paint = paint;
    }

    public String getValue() {
        return value;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }
}
