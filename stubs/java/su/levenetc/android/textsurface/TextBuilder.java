/* Stand-in for TextSurface (su.levenetc.android.textsurface): builds a Text from its string, paint, size, alpha and colour; the position is not used, as the surface stacks its lines. */
package su.levenetc.android.textsurface;

import android.graphics.Paint;

public class TextBuilder {

    private final String value;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float size = 12;
    private int alpha = 255;
    private int color;

    private TextBuilder(String value) {
        this.value = value;
    }

    public static TextBuilder create(String value) {
        return new TextBuilder(value);
    }

    public TextBuilder setPaint(Paint paint) {
        this.paint = paint;
        return this;
    }

    public TextBuilder setSize(float size) {
        this.size = size;
        return this;
    }

    public TextBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public TextBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public TextBuilder setPosition(int align) {
        return this;
    }

    public TextBuilder setPosition(int align, Text relative) {
        return this;
    }

    public Text build() {
        Paint own = new Paint(paint);
        own.setTextSize(size);
        own.setColor(color);
        own.setAlpha(alpha);
        return new Text(value, own);
    }
}
