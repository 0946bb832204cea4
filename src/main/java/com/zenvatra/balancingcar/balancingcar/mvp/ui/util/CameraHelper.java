/*
 * Holds camera sizing helpers. init records the screen size in pixels; getPreviewSize then picks
 * the supported preview size whose aspect ratio is nearest the screen's; getPictureSize picks a
 * picture size by width; setCameraDisplayOrientation turns the preview to match the display
 * rotation. The screen fields are static and shared, so init must run before getPreviewSize, or
 * the target ratio is 0.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

/**
 * 相机的预览和照片尺寸、预览方向
 */
public class CameraHelper {

    public static int screenWidth;
    public static int screenHeight;

    /**
     * Created eagerly; getPictureSize and setCameraDisplayOrientation are reached through this
     * instance.
     */
    private static final CameraHelper INSTANCE = new CameraHelper();

    public static CameraHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 记下屏幕尺寸，选预览尺寸和设置预览大小时用
     */
    public static void init(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 宽高比最接近竖屏屏幕的预览尺寸，同样接近时取大的
     */
    public static Camera.Size getPreviewSize(Camera camera) {
        // Long side over short side, so the ratio is the same in either orientation: 1080x1920
        // gives 1.78. Before init the ratio is 0, and the size with the smallest ratio wins.
        float screenRatio = screenWidth == 0 ? 0 : (float) Math.max(screenWidth, screenHeight) / Math.min(screenWidth, screenHeight);
        Camera.Size best = null;
        for (Camera.Size size : camera.getParameters().getSupportedPreviewSizes()) {
            // The first size seeds the search, and an empty list returns null.
            if (best == null) {
                best = size;
                continue;
            }
            float diff = Math.abs((float) size.width / size.height - screenRatio);
            float bestDiff = Math.abs((float) best.width / best.height - screenRatio);
            // On a tie the wider size wins: 1280x720 and 1920x1080 both give 1.78, so 1920x1080 is
            // kept.
            if (diff < bestDiff || (diff == bestDiff && size.width > best.width)) {
                best = size;
            }
        }
        return best;
    }

    /**
     * 宽度不小于 minWidth 的最小照片尺寸，都不够时取最宽的
     */
    public Camera.Size getPictureSize(List<Camera.Size> sizes, int minWidth) {
        Camera.Size fit = null;
        Camera.Size widest = null;
        for (Camera.Size size : sizes) {
            // With widths 640, 1280 and 1920, a minWidth of 1000 gives 1280. A minWidth of 2000
            // matches none, so 1920 is returned. An empty list gives null.
            if (size.width >= minWidth && (fit == null || size.width < fit.width)) {
                fit = size;
            }
            if (widest == null || size.width > widest.width) {
                widest = size;
            }
        }
        return fit != null ? fit : widest;
    }

    /**
     * 按屏幕方向和摄像头的安装角度旋转预览，前置摄像头要镜像
     */
    public void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // ROTATION_0 and any unmatched value keep 0 degrees.
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // For the front camera the angles are added, then negated to offset the mirror:
            // orientation 270 at rotation 90 gives (360 - 0) % 360 = 0.
            result = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            // For the back camera the display angle is subtracted: orientation 90 gives 90 at
            // rotation 0, and (90 - 270 + 360) % 360 = 180 at rotation 270.
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }
}
