// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions): answers from the permissions
// Android has granted the app; it shows no dialog.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.mActivity = activity;
        this.mFragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.mActivity = null;
        this.mFragment = fragment;
    }

    private Activity activity() {
        return mActivity != null ? mActivity : mFragment.getActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One Permission for each name, in order.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        // Answers are read at subscription and nothing is asked, so a denied permission stays
        // denied; the library asks the user first.
        return Observable.defer(() -> {
            List<Permission> list = new ArrayList<>();
            for (String permission : permissions) {
                list.add(new Permission(permission, isGranted(permission),
                        ActivityCompat.shouldShowRequestPermissionRationale(activity(), permission)));
            }
            return Observable.fromIterable(list);
        });
    }
}
