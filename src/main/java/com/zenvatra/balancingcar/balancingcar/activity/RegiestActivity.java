/*
 * Runs the sign-up screen. The user enters a phone number, an SMS code, a nickname and a password,
 * may pick and crop a head image, and then submits. A tag stored under R.id.send_id on the
 * send-code button and on the register button works as a busy flag: it is true while that button's
 * request is in flight and false again once the callback returns. Sending a code starts a
 * 60-second countdown that swaps the send button for the countdown view, and the swap is undone
 * when the countdown ends or the request fails. A successful registration posts a login event,
 * posts an upload event when a cropped head image exists, and then finishes the activity.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventLogin;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventUploadImage;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.UserRPC;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.xw.repo.XEditText;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.durban.Durban;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class RegiestActivity extends SwipeSimpleActivity {

    @BindView(R.id.des_edt)
    XEditText des_edt;

    @BindView(R.id.name_edt)
    XEditText nameEdt;

    @BindView(R.id.phone_edt)
    XEditText phoneEdt;

    @BindView(R.id.paw_edt)
    XEditText pawEdt;

    @BindView(R.id.regiest_btn)
    Button regiestBtn;

    @BindView(R.id.sendsms_btn)
    Button sendsmsBtn;

    @BindView(R.id.head_image)
    CircleImageView headImage;

    @BindView(R.id.cv_countdownView)
    CountdownView cvCountdownView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Extends the base immersion setup by registering the toolbar as the title bar and
        // enabling keyboard handling, so the input fields stay usable while the soft keyboard is
        // open.
        mImmersionBar.titleBar(toolbar).keyboardEnable(true).init();
    }


    /**
     * Picks a head image from the album (or camera) and crops it, asking for permissions first.
     */
    @AfterPermissionGranted(107)
    private void choicePhotoWrapper() {
        // Request code 107 links the permission request below to the @AfterPermissionGranted
        // annotation. Once both permissions are granted, EasyPermissions calls this method again,
        // so the picker opens without a second tap.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            // Opens the album in single-choice mode with a camera tile, so the result holds one
            // file, and onPhotoChosen reads only index 0.
            Album.image(this)
                    .singleChoice()
                    .requestCode(108)
                    .camera(true)
                    .columnCount(3)
                    .afterFilterVisibility(false)
                    .widget(
                            Widget.newDarkBuilder(mContext)
                                    .statusBarColor(ContextCompat.getColor(mContext, R.color.toolbarColor))
                                    .toolBarColor(ContextCompat.getColor(mContext, R.color.toolbarColor))
                                    .mediaItemCheckSelector(ContextCompat.getColor(mContext, R.color.album_WhiteGray), ContextCompat.getColor(mContext, R.color.colorPrimary))

                                    .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.gray), ContextCompat.getColor(mContext, R.color.colorPrimary))
                                    .buttonStyle(
                                            Widget.ButtonStyle.newDarkBuilder(mContext)
                                                    .setButtonSelector(ContextCompat.getColor(mContext, R.color.toolbarColor), ContextCompat.getColor(mContext, R.color.colorPrimary))
                                                    .build())

                                    .title(R.string.album_title)
                                    .navigationBarColor(ContextCompat.getColor(mContext, R.color.toolbarColor))
                                    .build())
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        @Override
                        public void onAction(@NonNull int requestCode, @NonNull ArrayList<AlbumFile> result) {

                            onPhotoChosen(requestCode, result);
                        }

                        // Sends the chosen file's path to Durban under request code 109, and
                        // onActivityResult handles only that code. The 1:1 aspect ratio gives a
                        // square crop for the circular head image view.
                        private void onPhotoChosen(int requestCode, ArrayList<AlbumFile> result) {
                            // crop the chosen image to a square
                            Durban
                                    .with(mContext)
                                    .requestCode(109)
                                    .statusBarColor(ColorUtil.getColor(mContext, R.color.toolbarColor))
                                    .toolBarColor(ColorUtil.getColor(mContext, R.color.toolbarColor))
                                    .inputImagePaths(new String[]{result.get(0).getPath()})
                                    .aspectRatio(1.0F, 1.0F)
                                    .compressFormat(0)
                                    .compressQuality(100)
                                    .start();

                        }
                    })
                    .onCancel(new Action<String>() {
                        // Cancelling the picker leaves any earlier crop in tempFilePath as it was.
                        @Override
                        public void onAction(@NonNull int requestCode, @NonNull String result) {
                        }
                    })
                    .start();
        } else {
            // Without both permissions, the rationale text is shown and the request is made under
            // code 107. A grant then comes back to this method through the annotation.
            EasyPermissions.requestPermissions(this,
                    "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                    107, perms);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop under code 109 is handled. A cancelled crop keeps the previous
        // path and the image already shown.
        if (requestCode == 109 && resultCode == RESULT_OK) {
            // Takes the first path of the crop result. It replaces any earlier choice, and it is
            // the file that registration later uploads.
            tempFilePath = Durban.parseResult(data).get(0);
            LogUtils.e("path image:" + tempFilePath);
            ImageLoader2.getInstance().loadImage(mContext, headImage, new File(tempFilePath));
        }
    }


    /**
     * Path of the latest cropped head image, or null when nothing has been cropped. Registration
     * uploads it only when it is non-empty.
     */
    private String tempFilePath;

    @Override
    protected void initEventAndData() {

        setToolBar(toolbar, "注册");

        nameEdt.setFilters(new InputFilter[]{new UpdateInfoActivity.EmojiInputFilter()});

        // Both busy flags must be set to false before any click. The click handlers unbox the tag
        // with a boolean cast, which would throw on a null tag.
        sendsmsBtn.setTag(R.id.send_id, false);

        regiestBtn.setTag(R.id.send_id, false);


        // When the countdown ends, the send button comes back so that a new code can be requested.
        cvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                enableSend();
            }
        });

        //点击头像选择图片
        headImage.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

                choicePhotoWrapper();
            }
        });


        regiestBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

                // Ignores taps while a registration request is still outstanding.
                if ((boolean) regiestBtn.getTag(R.id.send_id)) return;

                // Validation runs before the busy flag is set, so a rejected form leaves the
                // button usable.
                if (!checkRegiest()) return;

                regiestBtn.setText("{fa-circle-o-notch spin} 注册");
                // The button stays busy until onSuccess or onFail clears the flag.
                regiestBtn.setTag(R.id.send_id, true);

                String phone = phoneEdt.getText().toString().trim();
                // The nickname is sent untrimmed, unlike the phone number and the code, so leading
                // and trailing spaces are kept.
                String name = nameEdt.getText().toString();
                String code = des_edt.getText().toString().trim();

                // The password is trimmed and hashed with EncryptUtils' MD5, so the request
                // carries the hex digest instead of the typed text.
                String mdPassword = EncryptUtils.encryptMD5ToString(pawEdt.getText().toString().trim());

                UserRPC.regiest(phone, name, code, mdPassword, new HttpUtil.OnHttpInterFace() {
                    @Override
                    public void onSuccess(int tag, String msg, Object obj) {
                        regiestBtn.setTag(R.id.send_id, false);
                        regiestBtn.setText("注册成功");

                        // The callback object is cast to String and wrapped in EventLogin for
                        // subscribers. A result that is not a String would throw at this cast.
                        EventBus.getDefault().post(new EventLogin((String) obj));

                        Snackbar.make(phoneEdt, "注册成功", Snackbar.LENGTH_SHORT).show();

                        // With a cropped head image, the upload is handed to subscribers of
                        // EventUploadImage under the tag uploadHeadImage. The screen then closes
                        // after 1000 ms, so the upload message stays on the button briefly.
                        // Without an image the screen closes at once.
                        if (!TextUtils.isEmpty(tempFilePath)) {
                            List<String> files = new ArrayList<>();
                            files.add(tempFilePath);
                            EventBus.getDefault().post(new EventUploadImage(files, "uploadHeadImage"));
                            regiestBtn.setText("{fa-smile-o spin} 注册成功,开始上传头像...");
                            regiestBtn.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    finish();
                                }
                            }, 1000);

                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int tag, String msg) {
                        Snackbar.make(phoneEdt, msg, Snackbar.LENGTH_SHORT).show();
                        // Shows the server message on the button and clears the busy flag so the
                        // user can try again.
                        regiestBtn.setText("{fa-frown-o spin} " + msg);
                        regiestBtn.setTag(R.id.send_id, false);
                    }
                });

            }
        });

        sendsmsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This click uses a plain listener, so the busy tag alone stops a second code
                // request while one is pending.
                if ((boolean) sendsmsBtn.getTag(R.id.send_id)) return;

                String phone = phoneEdt.getText().toString();

                if (TextUtils.isEmpty(phone)) {
                    Snackbar.make(phoneEdt, "请输入手机号", Snackbar.LENGTH_SHORT).show();
                    return;
                }

                // Rejects a malformed number before any network call, using the same check as
                // registration.
                if (!isMobileNO(phone)) {
                    Snackbar.make(phoneEdt, "手机号格式错误", Snackbar.LENGTH_SHORT).show();
                    return;
                }

                checkPhone(phone);
            }
        });

    }

    /**
     * Runs after a code has been sent. It hides the send button and shows the countdown, so no new
     * request is possible until enableSend runs. The busy flag can be cleared here because the
     * hidden, disabled button already blocks taps.
     */
    private void disAbleSend() {
        sendsmsBtn.setText("发送");
        sendsmsBtn.setEnabled(false);
        sendsmsBtn.setVisibility(View.GONE);
        cvCountdownView.setVisibility(View.VISIBLE);

        sendsmsBtn.setTag(R.id.send_id, false);

    }

    /**
     * Restores the send button and hides the countdown. It runs both when the countdown ends and
     * when sending fails.
     */
    private void enableSend() {
        sendsmsBtn.setText("发送");
        sendsmsBtn.setEnabled(true);
        sendsmsBtn.setVisibility(View.VISIBLE);
        cvCountdownView.setVisibility(View.GONE);

        sendsmsBtn.setTag(R.id.send_id, false);
    }

    /**
     * Checks the fields in screen order: phone present, phone format, code, nickname, password
     * present, password length. It stops at the first failure, focuses that field and shows a
     * message. For example, the five-character password abcde fails the last check, while six
     * characters pass.
     */
    private boolean checkRegiest() {
        //手机号
        if (TextUtils.isEmpty(phoneEdt.getText().toString())) {
            phoneEdt.requestFocus();
            Snackbar.make(phoneEdt, "请输入手机号", Snackbar.LENGTH_SHORT).show();
            return false;
        }

        //格式不对
        if (!isMobileNO(phoneEdt.getText().toString())) {
            phoneEdt.requestFocus();
            Snackbar.make(phoneEdt, "手机号格式错误", Snackbar.LENGTH_SHORT).show();
            return false;
        }

        //验证码
        if (TextUtils.isEmpty(des_edt.getText().toString())) {
            des_edt.requestFocus();
            Snackbar.make(des_edt, "请输入验证码", Snackbar.LENGTH_SHORT).show();
            return false;
        }

        //昵称
        if (TextUtils.isEmpty(nameEdt.getText().toString())) {
            nameEdt.requestFocus();
            Snackbar.make(des_edt, "请输入昵称", Snackbar.LENGTH_SHORT).show();
            return false;
        }

        //密码
        if (TextUtils.isEmpty(pawEdt.getText().toString())) {
            pawEdt.requestFocus();
            Snackbar.make(pawEdt, "请输入密码", Snackbar.LENGTH_SHORT).show();
            return false;
        }

        if (pawEdt.getText().toString().length() < 6) {
            pawEdt.requestFocus();
            Snackbar.make(pawEdt, "为了您的账户安全，密码长度不能小于6位。", Snackbar.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }

    /**
     * Marks the send button busy, then requests a code for the phone number with type value 1. On
     * success, focus moves to the code field, a countdown of 1000 * 60 = 60000 ms starts, and the
     * button is hidden. On failure the button becomes usable again.
     */
    private void checkPhone(final String phone) {
        sendsmsBtn.setText("{fa-circle-o-notch spin} 发送");
        sendsmsBtn.setTag(R.id.send_id, true);

        UserRPC.sendCode(phone, 1, new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int tag, String msg, Object obj) {
                Snackbar.make(phoneEdt, "验证码已发送", Snackbar.LENGTH_SHORT).show();
                des_edt.requestFocus();
                cvCountdownView.start(1000 * 60);
                disAbleSend();
            }

            @Override
            public void onFail(int tag, String msg) {
                Snackbar.make(phoneEdt, msg, Snackbar.LENGTH_SHORT).show();
                enableSend();
            }
        });

    }

    /**
     * Returns false for null or empty input. Otherwise the whole string must be 11 digits: 13, 17
     * or 18 followed by any digit, or 14, 15 or 19 followed by any digit except 4, then 8 more
     * digits. For example, 13812345678 passes, 14412345678 fails on its third digit 4, and a
     * 10-digit number fails on length. ShopAddAddressActivity also uses this check for contact
     * numbers.
     */
    public static boolean isMobileNO(String mobiles) {

        if (TextUtils.isEmpty(mobiles)) return false;

        Pattern p = Pattern.compile("^((13[0-9])|(14[^4,\\D])|(15[^4,\\D])|(18[0-9])|(17[0-9])|(19[^4,\\D]))\\d{8}$");
        Matcher m = p.matcher(mobiles);

        return m.matches();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_regiest;
    }

}
