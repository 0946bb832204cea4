/* Stand-in for ENViews (moe.codeest.enviews): the play/pause button as a plain view that keeps its state; it draws nothing. */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;
    public static int DEFAULT_LINE_COLOR = 0xFFFFFFFF;
    public static int DEFAULT_BG_LINE_COLOR = 0xFFFFFFFF;

    private int currentState = STATE_PAUSE;

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentState() {
        return currentState;
    }

    public void play() {
        currentState = STATE_PLAY;
    }

    public void pause() {
        currentState = STATE_PAUSE;
    }
}
