/*
 * Runs a full-screen photo camera that a wrist band can trigger over EventBus. After camera
 * permission is granted, it posts a band command to enter camera control and registers the surface
 * callbacks, which start the preview. onResume opens the camera, and onPause and surfaceDestroyed
 * release it. Taps on the preview focus at the touched point, and two-finger pinches step the
 * zoom. The shutter button and the band's command 6 / key 1 both go through capturePhoto, whose
 * readyToCapture flag holds off another shot until the worker thread has saved the photo and
 * restarted the preview.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.contract.UserInfoContract;
import com.zenvatra.balancingcar.balancingcar.di.HomePageComponentImpl;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.HomePagePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.ReceiveRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.band.SendRingDataComm;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.CameraHelper;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手环拍照自拍
 */
public class BandCameraActivity extends SwipeSimpleActivity<HomePagePresenter> implements UserInfoContract.View, SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Position of the last ACTION_DOWN on the preview, read later by the click listener to place
     * the focus area and the focus indicator.
     */
    private float touchX;
    private float touchY;
    /**
     * Holds the open camera, or null when openCamera failed or releaseCamera has run; onResume
     * reopens the camera only while this is null.
     */
    private Camera camera;

    @Inject
    RxPermissions rxPermissions;

    @BindView(R.id.my_surfaceView)
    SurfaceView mySurfaceView;
    @BindView(R.id.openLight)
    ImageButton openLight;
    @BindView(R.id.cameraSwitch)
    ImageButton cameraSwitch;
    @BindView(R.id.topRly)
    RelativeLayout topRly;
    @BindView(R.id.takePhoto)
    Button takePhoto;
    @BindView(R.id.lookPictureIv)
    ImageView lookPictureIv;
    @BindView(R.id.bootomRly)
    RelativeLayout bootomRly;
    @BindView(R.id.focus_index)
    View focusIndex;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Index passed to Camera.open; the switch button cycles it, and the picture callback uses it
     * to choose the rotation.
     */
    private int cameraId = 0;
    SurfaceHolder surfaceHolder;
    /**
     * Running zoom value; adjustZoom adds each pinch step to it and clamps it to 0..getMaxZoom().
     */
    int zoomLevel = 0;
    /**
     * 拍照
     */
    static final int MODE_PHOTO = 1;
    /**
     * 录像
     */
    static final int MODE_VIDEO = 2;

    /**
     * Parameters shared by focusAtPoint and setFocusArea; focusAtPoint must refresh it from the
     * camera before setFocusArea changes it.
     */
    Camera.Parameters cameraParameters;

    /**
     * Finger distance when the second pointer touched down; every later MOVE measures the pinch
     * against this baseline.
     */
    private float initialPinchDistance;
    private int touchState;

    /**
     * Starts this screen, passing the given string as the "mac" extra.
     */
    public static void start(Context mContext,String mac){
        Intent intent = new Intent(mContext,BandCameraActivity.class);
        intent.putExtra("mac",mac);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_camera_prv;
    }

    /**
     * Camera setup does not start here; it waits for the permission result in
     * requestCameraPermission.
     */
    @Override
    protected void initViews() {
        setupToolbarTitle(toolbar,"");
        toolbar.setBackground(null);
        requestCameraPermission();
    }

    @Override
    protected void initData() {
        super.initData();
        TitleBarHelper.forView(toolbar).apply();
    }

    /**
     * Builds the DI component and injects rxPermissions, which both permission requests need.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        HomePageComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build().injectBandCameraActivity(this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return this.rxPermissions;
    }

    /**
     * Only on success does it tell the band (command 5, key 2, data 1) to enter camera mode, init
     * CameraHelper and attach the listeners. A plain denial does nothing, so the preview never
     * starts.
     */
    private void requestCameraPermission() {

        PermissionUtil.launchCamera(
                new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedList) {
                        //权限已被拒绝，无法申请了
                        ArmsUtils.snackbarText("您已拒绝相机权限的授权，再次授权需要在系统设置中打开！");
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> deniedList) {

                    }

                    @Override
                    public void onRequestPermissionSuccess() {

                        //通知手环进入相机控制
                        EventBus.getDefault().post(new SendRingDataComm((byte) 5, (byte) 0x02, new byte[]{0x01}));

                        //权限已获取，直接初始化界面
                        CameraHelper.init(context);
                        initView();
                        initListeners();
                    }

                },
                rxPermissions,
                ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()

        );
    }

    /**
     * Registers this activity as the surface callback, so surfaceCreated starts the preview with
     * the camera that onResume opened.
     */
    protected void initListeners() {


        surfaceHolder = mySurfaceView.getHolder();
        // Push buffers were required for camera preview surfaces on old Android versions; newer
        // versions ignore this call.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(this);

        // An empty listener still makes the bottom bar clickable, so the bar consumes touches on
        // it.
        bootomRly.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        // handlePreviewTouch always returns false, so a tap still reaches the click listener below
        // with touchX/touchY already recorded.
        mySurfaceView.setOnTouchListener((view, motionEvent) -> {
            return handlePreviewTouch(view, motionEvent);
        });
        mySurfaceView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // focusAtPoint throws when the camera is null or rejects the parameters; catching
                // it here lets the focus indicator still show.
                try {
                    focusAtPoint((int) touchX, (int) touchY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //对焦框
                RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
                        focusIndex.getLayoutParams());
                // Places the indicator's top-left corner 60 px up and left of the touch point.
                layout.setMargins((int) touchX - 60, (int) touchY - 60, 0, 0);

                focusIndex.setLayoutParams(layout);
                focusIndex.setVisibility(View.VISIBLE);
                // Shrinks the indicator from 3x to 1x around its own centre over 800 ms; the 700
                // ms hide below removes it just before the animation ends.
                ScaleAnimation sa = new ScaleAnimation(3f, 1f, 3f, 1f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                sa.setDuration(800);
                focusIndex.startAnimation(sa);
                uiHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        focusIndex.setVisibility(View.INVISIBLE);
                    }
                }, 700);

            }
        });
    }


    private void initView() {

        lookPictureIv.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        openLight.setOnClickListener(this);
        cameraSwitch.setOnClickListener(this);
    }


    /**
     * If opening fails, camera stays null and startCameraPreview returns early. Before
     * initListeners runs, surfaceHolder is null and the preview waits for surfaceCreated.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (camera == null) {
            camera = openCamera(cameraId);
            if (surfaceHolder != null) {
                startCameraPreview(camera, surfaceHolder);
            }
        }
    }

    /**
     * Frees the camera whenever the screen leaves the foreground; onResume opens it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    /**
     * Detaches the preview callback before stopping and releasing the camera. Nulling the field
     * lets onResume and the null checks see that the camera is closed.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Parameters must be applied before the display is attached and the preview started. An
     * IOException from setPreviewDisplay is only logged, and the preview then stays off.
     */
    private void startCameraPreview(Camera camera, SurfaceHolder surfaceHolder) {
        if (camera == null) {
            return;
        }
        try {
            applyCameraParameters(camera);
            camera.setPreviewDisplay(surfaceHolder);
            CameraHelper.getInstance().setCameraDisplayOrientation(this, cameraId, camera);
            camera.startPreview();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides the focus mode and sizes, it resizes the SurfaceView to match the preview's aspect
     * ratio. The autofocus callback also calls it, which sets the focus mode back to
     * FOCUS_MODE_AUTO when supported.
     */
    private void applyCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        //聚焦模式设定
        List<String> foceModes = parameters.getSupportedFocusModes();
        if (foceModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        //  预览分辨率
        Camera.Size pre = CameraHelper.getPreviewSize(camera);
        parameters.setPreviewSize(pre.width, pre.height);
        //设定照片分辨率
        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        Camera.Size pictureSize = CameraHelper.getInstance().getPictureSize(supportedPictureSizes,
                1000);
        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        camera.setParameters(parameters);

        //设置surfaceView的布局大小
        int surfaceHeight = (CameraHelper.screenWidth * pre.width) / pre.height;
        CoordinatorLayout.LayoutParams linearParams = new CoordinatorLayout.LayoutParams(CameraHelper.screenWidth, surfaceHeight);
        mySurfaceView.setLayoutParams(linearParams);
    }







    /**
     * Runs a small state machine. DOWN records the tap point and selects focusing. A second
     * pointer selects zooming if the fingers are over 10 px apart. MOVE while zooming turns the
     * pinch ratio into a zoom step.
     */
    private boolean handlePreviewTouch(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                touchState = TOUCH_STATE_FOCUSING;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                initialPinchDistance = getPinchDistance(event);
                if (getPinchDistance(event) > MIN_PINCH_DISTANCE) {
                    touchState = TOUCH_STATE_ZOOMING;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchState == TOUCH_STATE_FOCUSING) {
                } else if (touchState == TOUCH_STATE_ZOOMING) {
                    float currentPinchDistance = getPinchDistance(event);
                    if (currentPinchDistance > MIN_PINCH_DISTANCE) {
                        // Relative change from the baseline. For a 200 px baseline, 400 px gives
                        // 1.0 (step 1) and 300 px gives 0.5, which the int cast truncates to 0.
                        // Because the baseline never updates, each MOVE adds the step again.
                        float pinchScaleFactor = (currentPinchDistance - initialPinchDistance) / initialPinchDistance;
                        if (pinchScaleFactor < 0) {
                            // Shrinking ratios are scaled by 10 so zooming out reacts sooner; for
                            // example, 180 px against 200 px gives -0.1 * 10 = step -1.
                            pinchScaleFactor *= 10;
                        }
                        adjustZoom((int) pinchScaleFactor);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the zoom gesture.
                touchState = TOUCH_STATE_FOCUSING;
                break;
        }

        return false;
    }


    /**
     * Returns the Euclidean distance between pointers 0 and 1, so the event must carry two
     * pointers; offsets of 3 and 4 give 5.
     */
    private float getPinchDistance(MotionEvent event) {
        if (event == null) {
            return 0;
        }
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }


    /**
     * Cancels any pending autofocus, sets the metering area on fresh parameters, applies them, and
     * then starts a new autofocus 100 ms later.
     */
    private void focusAtPoint(int x, int y) {

        camera.cancelAutoFocus();
        cameraParameters = camera.getParameters();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // setMeteringAreas只能在setParameters之前调
            setFocusArea(x, y);
        }
        camera.setParameters(cameraParameters);
        scheduleAutoFocus();
    }

    /**
     * Maps the touch point into the camera's -1000..1000 area space, rotated 90 degrees. It then
     * sets a 200-unit square there with weight 800, and switches to continuous-picture focus when
     * supported.
     */
    private void setFocusArea(int x, int y) {
        int meteringAreas = cameraParameters.getMaxNumMeteringAreas();
        if (meteringAreas > 0) {
            List<Camera.Area> focusArea = new ArrayList<>();
            // 触摸坐标换算到相机区域坐标系(-1000~1000)，预览方向与屏幕方向相差90度
            int areaY = -x * 2000 / ArmsUtils.getScreenWidth(this) + 1000;
            int areaX = y * 2000 / ArmsUtils.getScreenHeidth(this) - 1000;

            // Near a border the square is cut at ±1000 rather than shifted; for example, areaX
            // -950 gives left -1000 and right -850.
            int left = areaX < -900 ? -1000 : areaX - 100;
            int top = areaY < -900 ? -1000 : areaY - 100;
            int right = areaX > 900 ? 1000 : areaX + 100;
            int bottom = areaY > 900 ? 1000 : areaY + 100;
            Rect areaRect = new Rect(left, top, right, bottom);
            focusArea.add(new Camera.Area(areaRect, 800));
            cameraParameters.setMeteringAreas(focusArea);
        }
        if (cameraParameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }

    }

    /**
     * Minimum finger distance in pixels before a pinch counts.
     */
    private static final int MIN_PINCH_DISTANCE = 10;
    private static final int TOUCH_STATE_FOCUSING = 1;
    private static final int TOUCH_STATE_ZOOMING = 2;

    /**
     * Exceptions from the camera are only logged. For example, with getMaxZoom() 30, a zoomLevel
     * of 29 plus step 3 is clamped to 30.
     */
    private void adjustZoom(int step) {
        try {
            Camera.Parameters parameters = camera.getParameters();
            String zoomSupportInfo = "Is support Zoom " + parameters.isZoomSupported();
            if (!parameters.isZoomSupported()) {
                return;
            }
            zoomLevel += step;
            if (zoomLevel < 0) {
                zoomLevel = 0;
            } else if (zoomLevel > parameters.getMaxZoom()) {
                zoomLevel = parameters.getMaxZoom();
            }
            // Cameras without smooth zoom jump straight to the value through the parameters; the
            // others animate with startSmoothZoom.
            if (!parameters.isSmoothZoomSupported()) {
                parameters.setZoom(zoomLevel);
                camera.setParameters(parameters);
                return;
            } else {
                camera.startSmoothZoom(zoomLevel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    /**
     * Any failure (camera busy, no permission, bad id) returns null instead of throwing.
     */
    private Camera openCamera(int cameraId) {
        Camera camera = null;
        try {
            camera = Camera.open(cameraId);
        } catch (Exception e) {
        }
        return camera;

    }

    /**
     * Waits 100 ms on a background thread, then calls autoFocus; a successful focus reapplies the
     * base parameters.
     */
    private void scheduleAutoFocus() {
        Thread timer = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The camera may have been released during the sleep.
                if (camera == null) {
                    return;
                }
                camera.autoFocus(new Camera.AutoFocusCallback() {

                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        if (success) {
                            applyCameraParameters(camera);
                        }
                    }
                });
            }
        };
        timer.start();
    }

    /**
     * Starts the preview on the new surface; it does nothing while camera is null.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        startCameraPreview(camera, surfaceHolder);
    }

    /**
     * Restarts the preview so the new surface size takes effect, then refocuses.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        startCameraPreview(camera, surfaceHolder);
        scheduleAutoFocus();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        releaseCamera();
    }

    /**
     * 拍照
     */
    private void capturePhoto() {
        // Capture waits for storage permission. readyToCapture blocks overlapping requests from
        // the button and the band until the picture thread sets it back.
        PermissionUtil.externalStorage(
                new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedList) {
                        //权限已被拒绝，无法申请了
                        ArmsUtils.snackbarText("您已拒绝权限的授权，再次授权需要在系统设置中打开！");

                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> deniedList) {

                        ArmsUtils.snackbarText("您未授权读取本地相册权限,将无法打开相册,请在权限管理中开启存储权限");
                    }

                    @Override
                    public void onRequestPermissionSuccess() {
                        //权限已获取，开始拍照
                        if (readyToCapture && camera != null) {
                            // Cleared before takePicture, so a second request that arrives while
                            // the save runs is ignored.
                            readyToCapture = false;
                            // Only the JPEG callback is passed. The preview stops after capture
                            // and is restarted in pictureCallback.
                            camera.takePicture(null, null, pictureCallback);
                        }
                    }

                },
                rxPermissions,
                ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()

        );


    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {

            case R.id.takePhoto:

                capturePhoto();

                break;
            case R.id.openLight:

                //切换闪光灯
                toggleFlash(camera);
                break;
            case R.id.cameraSwitch:

                //切换镜头
                cameraId = (cameraId + 1) % Camera.getNumberOfCameras();
                releaseCamera();
                camera = openCamera(cameraId);
                if (surfaceHolder != null) {
                    startCameraPreview(camera, surfaceHolder);
                }
                break;
            case R.id.lookPictureIv:

                //查看照片
                Intent intent = new Intent();
                // Sets only an action and the image MIME type, with no data URI.
                intent.setAction(Intent.ACTION_VIEW);
                intent.setType("image/*");
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    /**
     * Tells the band (command 5, key 2, data 0) to leave camera control, the counterpart of the
     * message sent after permission succeeds.
     */
    @Override
    protected void onDestroy() {
        //通知停止拍照
        EventBus.getDefault().post(new SendRingDataComm((byte) 5, (byte) 0x02, new byte[]{0x00}));

        super.onDestroy();
    }

    /**
     * 闪光灯设置
     */
    private void toggleFlash(Camera mCamera) {
        // Cycles the flash through off → on → auto → off, using only supported modes; from on it
        // goes to off if auto is missing. The icon follows each change, and an unsupported next
        // step leaves the mode unchanged.
        if (mCamera == null || mCamera.getParameters() == null
                || mCamera.getParameters().getSupportedFlashModes() == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        String flashMode = mCamera.getParameters().getFlashMode();
        List<String> supportedModes = mCamera.getParameters()
                .getSupportedFlashModes();
        if (Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)
                && supportedModes.contains(Camera.Parameters.FLASH_MODE_ON)) {
            // 关闭状态
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
            mCamera.setParameters(parameters);
            openLight.setImageResource(R.mipmap.ic_flash_on_white);
        } else if (Camera.Parameters.FLASH_MODE_ON.equals(flashMode)) {
            // 开启状态
            if (supportedModes.contains(Camera.Parameters.FLASH_MODE_AUTO)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                openLight.setImageResource(R.mipmap.video_flash_open);
                mCamera.setParameters(parameters);
            } else if (supportedModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                openLight.setImageResource(R.mipmap.ic_flash_off_white);
                mCamera.setParameters(parameters);
            }
        } else if (Camera.Parameters.FLASH_MODE_AUTO.equals(flashMode)
                && supportedModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
            // 自动模式
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
            openLight.setImageResource(R.mipmap.ic_flash_off_white);
        }

    }

    /**
     * Created on the main thread when the activity is built, so the delayed hide of the focus
     * indicator runs on that thread.
     */
    private Handler uiHandler = new Handler();
    private Camera.PictureCallback pictureCallback;
    /**
     * Set to false before takePicture and back to true after the save thread finishes.
     */
    boolean readyToCapture = true;

    {
        // Decoding, rotating and saving run on a new thread so the main thread is not held.
        pictureCallback = new Camera.PictureCallback() {

            @Override
            public void onPictureTaken(final byte[] data, Camera camera) {

                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            // 将byte数组转换为Bitmap对象
                            Bitmap mbitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                            // 创建Matrix对象
                            Matrix matrix = new Matrix();
                            // Camera ids 0 and 1 both rotate 90 degrees; other ids keep the raw
                            // orientation.
                            switch (cameraId) {
                                case 0:
                                    matrix.preRotate(90);
                                    break;
                                case 1:
                                    matrix.preRotate(90.0f);
                                    break;
                                default:
                                    break;
                            }
                            // 创建新的图片
                            Bitmap resizedBitmap = Bitmap.createBitmap(
                                    mbitmap, 0, 0, mbitmap.getWidth(),
                                    mbitmap.getHeight(), matrix, true);

                            saveBitmap(getBaseContext(), resizedBitmap);

                            // Uses the activity's field, not the callback's camera. If that field
                            // is null after a release, the exception is caught below.
                            BandCameraActivity.this.camera.stopPreview();
                            BandCameraActivity.this.camera.startPreview();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Reset outside the try, so a failed save does not block later captures.
                        readyToCapture = true;
                    }
                }).start();

            }
        };
    }

    /**
     * Writes a JPEG at quality 100 named after the current milliseconds into the app cache dir. On
     * success it shows it in lookPictureIv, copies it into MediaStore and requests a media scan. A
     * write failure shows a snackbar and stops there.
     */
    public void saveBitmap(Context context, Bitmap bmp) {
        String fileName = System.currentTimeMillis() + ".jpg";
        File targetFile = new File(AppStateManager.getSharedInstance().getAppCacheDir(), fileName);
        try {
            FileOutputStream fos = new FileOutputStream(targetFile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            ArmsUtils.snackbarText("保存图片失败");
            return;
        }

        //加载到展示框上面
        ImageUtils.getInstance().loadFileObjectImage(this.context, lookPictureIv, targetFile);

        ArmsUtils.snackbarText("已保存图片：" + targetFile.getPath());
        try {
            // Inserts a copy into the system image store; a missing file is only logged.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    targetFile.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + targetFile)));
    }


    /**
     * 手环指令接听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceiveRingDataComm event) {
        // Delivered on the main thread. Command 6 with key 1 is the band's shutter and goes
        // through the same guarded path as the button; the toast reads data[0], so the payload
        // must hold at least one byte.
        byte command = event.getCommand();
        byte key = event.getKey();
        if (command == 6 && key == 1) {
            //拍照指令

            capturePhoto();


            ToastUtils.showShort("接到相机拍照请求" + (event.getData()[0] == 1 ? "ok" : "error"));
        }

    }

    /**
     * These contract methods delegate to the interface defaults; handleResult, showMessage and
     * showError leave their input unused.
     */
    @Override
    public void showLoading() {
        UserInfoContract.View.super.showLoading();
    }

    @Override
    public void handleResult(ResponseResult postEntityResult) {

    }

    @Override
    public void hideLoading() {
        UserInfoContract.View.super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        UserInfoContract.View.super.launchActivity(intent);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        UserInfoContract.View.super.killMyself();
    }

    @Override
    public void showError(String errorMsg) {

    }
}
