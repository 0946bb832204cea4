/* Stand-in for BubbleSeekBar (com.xw.repo): a plain SeekBar between a minimum and a maximum that reports progress changes, the value at release and the final value to its listener. */
package com.xw.repo;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.SeekBar;

/**
 * Forwards the platform SeekBar's callbacks to one listener, and on release calls
 * getProgressOnActionUp and then getProgressOnFinally with fromUser set to true.
 */
public class BubbleSeekBar extends AppCompatSeekBar {

    private OnProgressChangedListener progressListener;
    private CustomSectionTextArray sectionTextArray;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progressListener != null) {
                    // Both progress arguments carry the same whole number here, while the library
                    // passes a fractional progressFloat when its range is a float range.
                    progressListener.onProgressChanged(BubbleSeekBar.this, getProgress(), getProgress(), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (progressListener != null) {
                    progressListener.getProgressOnActionUp(BubbleSeekBar.this, getProgress(), getProgress());
                    progressListener.getProgressOnFinally(BubbleSeekBar.this, getProgress(), getProgress(), true);
                }
            }
        });
    }

    public BubbleConfigBuilder getConfigBuilder() {
        return new BubbleConfigBuilder(this, getMin(), getMax());
    }

    /** The library takes the progress as a float; the bar keeps whole steps. */
    public void setProgress(float progress) {
        super.setProgress(Math.round(progress));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.progressListener = listener;
    }

    /**
     * Only stored: this bar draws no section labels, while the library uses this array to relabel
     * its section marks.
     */
    public void setCustomSectionTextArray(CustomSectionTextArray customSectionTextArray) {
        this.sectionTextArray = customSectionTextArray;
    }

    /** The bar shows no bubble, so there is no offset to correct. */
    public void correctOffsetWhenContainerOnScrolling() {
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public interface CustomSectionTextArray {
        SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array);
    }
}
