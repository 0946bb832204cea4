/*
 * Lets the user record a video through CameraActivity and shows a prebuilt transcoding command.
 * initEventAndData wires the record and run buttons, fills the command view, then asks for camera,
 * microphone and storage permissions. The record button starts CameraActivity for a result.
 * onActivityResult then keeps the returned path in currentInputVideoPath and reads the clip's
 * duration into videoLength. The run button needs both the command text and that input path to be
 * non-empty before it removes any existing output file.
 */
package com.zenvatra.balancingcar.balancingcar.video;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LoadCarmerLibActivity extends SwipeSimpleActivity {
    private final String TAG = this.getClass().getSimpleName();

    public static final String INTENT_EXTRA_VIDEO_PATH = "intent_extra_video_path";

    /** 打开相机权限请求码 */
    private static final int REQUEST_CODE_FOR_PERMISSIONS = 0;
    /** 录制视频请求码 */
    private static final int REQUEST_CODE_FOR_RECORD_VIDEO = 1;

    /** 录制视频成功结果码 */
    public static final int RESULT_CODE_FOR_RECORD_VIDEO_SUCCEED = 2;
    /** 录制视频失败结果码 */
    public static final int RESULT_CODE_FOR_RECORD_VIDEO_FAILED = 3;
    /** 录制视频取消结果码 */
    public static final int RESULT_CODE_FOR_RECORD_VIDEO_CANCEL = 4;

    /** 6.0以上的打开相机录制视频需要的权限 */
    private static final String[] PERMISSIONS = {
            android.Manifest.permission.CAMERA,                 // 摄像头录制
            android.Manifest.permission.RECORD_AUDIO,           // 麦克风
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, // 录制完成后音频文件的读取
            android.Manifest.permission.READ_EXTERNAL_STORAGE,  // 录制完成后音频文件的读取
    };
    /**回主线程接收消息的Handler*/
    private static final Handler handler = new Handler();


    @BindView(R.id.btnRecord)
    Button btnRecord;
    @BindView(R.id.tvVideoFilePath)
    TextView tvVideoFilePath;
    @BindView(R.id.etCommand)
    TextView etCommand;
    @BindView(R.id.btnRun)
    Button btnRun;
    @BindView(R.id.tvLog)
    TextView tvLog;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.llCompress)
    LinearLayout llCompress;

    /**
     * Empty until a recording succeeds. The run button stops while it is empty, and a failed
     * recording resets it to empty.
     */
    private String currentInputVideoPath = "";
    private String currentOutputVideoPath = "/mnt/sdcard/Aerlang/out.mp4";
    /**
     * Built once during construction from the two path fields' initial values. Later assignments
     * to currentInputVideoPath do not change this string; it is only used to fill etCommand.
     */
    String cmd = "-y -i " + currentInputVideoPath + " -strict -2 -vcodec libx264 -preset ultrafast " +
            "-crf 24 -acodec aac -ar 44100 -ac 2 -b:a 96k -s 640x480 -aspect 16:9 " + currentOutputVideoPath;

    /**
     * Clip duration in seconds, taken from the recording's metadata. It is 0 when the duration
     * cannot be parsed.
     */
    private Double videoLength = 0d;

    @Override
    protected int getLayout() {
        return R.layout.activity_load_carmer;
    }

    @Override
    protected void initEventAndData() {
        btnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraActivity.startActivityForResult(LoadCarmerLibActivity.this, REQUEST_CODE_FOR_RECORD_VIDEO);
            }
        });

        etCommand.setText(cmd);
        btnRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etCommand.getText().toString())) {
                    Toast.makeText(LoadCarmerLibActivity.this, getString(R.string.compree_please_input_command), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(currentInputVideoPath)) {
                    Toast.makeText(LoadCarmerLibActivity.this, R.string.no_video_tips, Toast.LENGTH_SHORT).show();
                    return;
                }
                File outputFile = new File(currentOutputVideoPath);
                if (outputFile.exists()) {
                    outputFile.delete();
                }
            }
        });

        checkPermissionC();
    }

    /**
     * EasyPermissions calls this method again once every permission for request code 0 is granted.
     * By then hasPermissions is true, so that second call does nothing.
     */
    @AfterPermissionGranted(REQUEST_CODE_FOR_PERMISSIONS)
    private void checkPermissionC() {
        if (!EasyPermissions.hasPermissions(mContext, PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, "录制视频需要以下权限:\n1.摄像头录制\n2.麦克风\n3.录制完成后音频文件的读取", REQUEST_CODE_FOR_PERMISSIONS, PERMISSIONS);
        }
    }

    /**
     * Shows the same toast whatever the requestCode is and whichever permissions were refused.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(mContext, "您拒绝了所需要的相关权限请求!", Toast.LENGTH_SHORT).show();
    }

    /**
     * 实时写log
     * @param log
     */
    private void textAppend(final String log) {
        if(!TextUtils.isEmpty(log)) {
            // 刷新界面要在ui线程
            tvLog.append(log + "\n");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // 将ScrollView滚动到底
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FOR_RECORD_VIDEO) {
            if(resultCode == RESULT_CODE_FOR_RECORD_VIDEO_SUCCEED) {
                // The path comes back under INTENT_EXTRA_VIDEO_PATH. An empty or missing value
                // leaves currentInputVideoPath and videoLength as they were.
                String videoPath = data.getStringExtra(INTENT_EXTRA_VIDEO_PATH);
                if (!TextUtils.isEmpty(videoPath)) {
                    currentInputVideoPath = videoPath;

                    MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                    metadataRetriever.setDataSource(currentInputVideoPath);
                    // The duration comes back as a string of milliseconds, or null if the
                    // retriever cannot supply it.
                    String timeString = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    try {
                        // The retriever is released before parsing, so it is freed even when
                        // parsing fails. A release error is only printed.
                        metadataRetriever.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // Converts milliseconds to seconds, so "12500" gives 12.5. A null or
                        // non-numeric string throws, and the catch sets videoLength to 0.0.
                        videoLength = Double.parseDouble(timeString) / 1000.0;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        videoLength = 0.0;
                    }
                    Log.v(TAG, "videoLength = " + videoLength + "s");
                }
            }else if(resultCode == RESULT_CODE_FOR_RECORD_VIDEO_FAILED) {
                // Only a failed recording clears the input path, so the run button refuses to
                // continue until a new recording succeeds.
                currentInputVideoPath = "";
            }
        }
    }
}
