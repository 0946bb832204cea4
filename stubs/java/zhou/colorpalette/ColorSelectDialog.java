/* Stand-in for ColorPalette (zhou.colorpalette): a dialog with red, green and blue sliders, starting at the last colour, that hands the chosen colour to its listener. */
package zhou.colorpalette;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class ColorSelectDialog {

    private final Context context;
    private OnColorSelectListener listener;
    private int lastColor = Color.WHITE;

    public ColorSelectDialog(Context context) {
        this.context = context;
    }

    public void setOnColorSelectListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    public void setLastColor(int lastColor) {
        this.lastColor = lastColor;
    }

    public void show() {
        LinearLayout sliders = new LinearLayout(context);
        sliders.setOrientation(LinearLayout.VERTICAL);
        final SeekBar red = slider(sliders, Color.red(lastColor));
        final SeekBar green = slider(sliders, Color.green(lastColor));
        final SeekBar blue = slider(sliders, Color.blue(lastColor));
        new AlertDialog.Builder(context)
                .setView(sliders)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    lastColor = Color.rgb(red.getProgress(), green.getProgress(), blue.getProgress());
                    if (listener != null) {
                        listener.onSelectFinish(lastColor);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static SeekBar slider(LinearLayout sliders, int value) {
        SeekBar slider = new SeekBar(sliders.getContext());
        slider.setMax(255);
        slider.setProgress(value);
        sliders.addView(slider);
        return slider;
    }

    public interface OnColorSelectListener {
        void onSelectFinish(int color);
    }
}
