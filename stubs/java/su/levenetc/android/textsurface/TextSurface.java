/* Stand-in for TextSurface (su.levenetc.android.textsurface): draws, one line under the other and centred, the texts of the animation it plays, as that animation leaves them. */
package su.levenetc.android.textsurface;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import su.levenetc.android.textsurface.interfaces.ISurfaceAnimation;

public class TextSurface extends FrameLayout {

    private final List<Text> texts = new ArrayList<>();

    public TextSurface(Context context) {
        this(context, null);
    }

    public TextSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void play(ISurfaceAnimation animation) {
        animation.setTextSurface(this);
        animation.start();
        invalidate();
    }

    /** Called by each animation for the text it shows or hides. */
    public void addText(Text text) {
        if (!texts.contains(text)) {
            texts.add(text);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = 0;
        for (Text text : texts) {
            height += text.getPaint().getFontSpacing();
        }
        float y = (getHeight() - height) / 2;
        for (Text text : texts) {
            Paint paint = text.getPaint();
            y += paint.getFontSpacing();
            if (paint.getAlpha() > 0) {
                canvas.drawText(text.getValue(), (getWidth() - paint.measureText(text.getValue())) / 2, y, paint);
            }
        }
    }
}
