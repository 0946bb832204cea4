// Stand-in for yzq zxinglibrary's CaptureActivity (com.yzq.zxinglibrary, JitPack only, not
// served; the real one scans with the camera). A plain activity that at once returns, as its
// result, the code set by a test (setScanResult, the stand-in's own) or else by the system
// property "zxing.scan.result"; with neither it returns RESULT_CANCELED, as when the user backs out.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yzq.zxinglibrary.common.Constant;

public class CaptureActivity extends Activity {

    private static String scanResult;

    public static void setScanResult(String code) {
        scanResult = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = scanResult != null ? scanResult : System.getProperty("zxing.scan.result");
        if (code != null) {
            setResult(RESULT_OK, new Intent().putExtra(Constant.CODED_CONTENT, code));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
