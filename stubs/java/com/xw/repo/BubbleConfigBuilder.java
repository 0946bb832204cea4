/* Stand-in for BubbleSeekBar (com.xw.repo): sets the range of a BubbleSeekBar. */
package com.xw.repo;

/**
 * Only min and max, cut to ints; the library keeps float ranges.
 */
public class BubbleConfigBuilder {

    private final BubbleSeekBar seekBar;
    private float min;
    private float max;

    BubbleConfigBuilder(BubbleSeekBar seekBar, float min, float max) {
        this.seekBar = seekBar;
        this.min = min;
        this.max = max;
    }

    public BubbleConfigBuilder min(float min) {
        this.min = min;
        return this;
    }

    public BubbleConfigBuilder max(float max) {
        this.max = max;
        return this;
    }

    public void build() {
        int progress = seekBar.getProgress();
        seekBar.setMin((int) min);
        seekBar.setMax((int) max);
        seekBar.setProgress(progress);
    }
}
