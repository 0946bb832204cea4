/*
 * Holds a closed sine-wave Path plus offset, velocity and width fields visible to the package;
 * resize rebuilds the path for new dimensions.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.graphics.Path;

import com.blankj.utilcode.util.SizeUtils;

class WavePath {
    Path  path;
    float offsetX;
    float offsetY;
    int   width, amplitude;
    float velocity;
    private float scaleX, scaleY;

    WavePath(int offsetX, int offsetY, int velocity, float scaleX, float scaleY, int width,
             int height, int amplitude) {
        // The path is twice the scaled width, e.g. 200 px for width 100 at scaleX 1.
        this.width = (int) (2 * scaleX * width);
        this.amplitude = amplitude;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.velocity = velocity;
        this.path = buildWavePath(this.width, height);
    }

    private Path buildWavePath(int width, int height) {
        int pixel = SizeUtils.dp2px(1);
        if (pixel < 1) pixel = 1;
        int amplitude = (int) (this.amplitude * scaleY);
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(0, height - amplitude);
        // Steps one dp at a time; x·4π/width gives two full sine periods across the path, so at
        // width 200 the crest is at x = 25 (y = height - 2·amplitude). The shape closes along y =
        // 0, enclosing the area above the wave.
        for (int x = pixel; x < width; x += pixel) {
            path.lineTo(x, height - amplitude - amplitude * (float) Math.sin(x * Math.PI * 4 /
                    width));
        }
        path.lineTo(width, height - amplitude);
        path.lineTo(width, 0);
        path.close();
        return path;
    }

    public void resize(int width, int height, int amplitude) {
        // Amplitude is replaced only when the stored value is not positive, and then with half the
        // passed value; otherwise the argument is ignored.
        if (this.amplitude <= 0) {
            amplitude /= 2;
            this.amplitude = amplitude;
        }
        this.width = (int) (2 * scaleX * width);
        this.path = buildWavePath(this.width, height);
    }
}
