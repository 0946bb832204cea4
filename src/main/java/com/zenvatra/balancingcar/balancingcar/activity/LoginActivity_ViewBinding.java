/*
 * Butter Knife binding for LoginActivity. The constructor looks up the toolbar, the phone and
 * password fields, the login button and the two link texts by id, and stores them in the activity;
 * unbind sets all six back to null. After unbind, the activity's callbacks see null fields, which
 * LoginActivity checks for loginBtn before showing a Snackbar.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.xw.repo.XEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to exist in source with the given type; the quoted field
        // name is used only in the error raised otherwise.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", XEditText.class);
        target.pawEdt = Utils.findRequiredViewAsType(source, R.id.paw_edt, "field 'pawEdt'", XEditText.class);
        target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", StateButton.class);
        target.toRegiest = Utils.findRequiredViewAsType(source, R.id.to_regiest, "field 'toRegiest'", TextView.class);
        target.toUpdatePass = Utils.findRequiredViewAsType(source, R.id.to_update_pass, "field 'toUpdatePass'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views, so later callbacks
        // see null.
        target.toolbar = null;
        target.phoneEdt = null;
        target.pawEdt = null;
        target.loginBtn = null;
        target.toRegiest = null;
        target.toUpdatePass = null;
    }
}
