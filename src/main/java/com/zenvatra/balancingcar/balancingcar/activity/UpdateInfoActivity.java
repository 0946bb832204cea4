/*
 * Lets a signed-in user edit their nickname, description and background image, and saves the
 * changes to the server. Startup fills the fields from App.users. Tapping the background row
 * checks storage and camera permissions, opens a single-image picker and then a square crop; the
 * crop result comes back through onActivityResult and is held in imagePath. Saving always sends
 * the text fields and, if imagePath is set, uploads the image at the same time. When an image is
 * pending, only the upload callbacks re-enable the save button, and only a successful upload posts
 * the userFragment_refresh event on EventBus. Both text fields block emoji through
 * EmojiInputFilter.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.HomePageRPC;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageSingleWrapper;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.durban.Durban;
import com.yanzhenjie.nohttp.OnUploadListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class UpdateInfoActivity extends SwipeSimpleActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nickname_edt)
    EditText nicknameEdt;
    @BindView(R.id.descr_edt)
    EditText descrEdt;
    @BindView(R.id.bg_image)
    RoundedImageView bgImage;
    @BindView(R.id.bg_select_lin)
    LinearLayout bgSelectLin;
    @BindView(R.id.save_edit_btn)
    StateButton saveEditBtn;
    @BindView(R.id.progressBar)
    NumberProgressBar progressBar;
    /**
     * Path of the cropped background waiting to be uploaded, set only in onActivityResult. When it
     * is empty or null, saveInfo sends text alone and the text callbacks re-enable the button. It
     * stays set after an upload, so each later save sends the same file again.
     */
    private String imagePath;

    public static void newInstance(Context context, View sharedView) {
        Intent intent = new Intent(context, UpdateInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_info;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the toolbar below the status bar and lets the layout adjust for the soft keyboard,
        // so the edit fields stay reachable while typing.
        mImmersionBar
                .titleBar(toolbar)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "个人信息编辑");
        // With no signed-in user there is nothing to edit, so the screen closes and returns before
        // any line below reads App.users, which would otherwise throw.
        if (App.users == null) {
            onBackPressed();
            return;
        }
        // setFilters replaces any filters already on the field, and each field gets its own filter
        // instance.
        nicknameEdt.setFilters(new InputFilter[]{new EmojiInputFilter()});
        descrEdt.setFilters(new InputFilter[]{new EmojiInputFilter()});
        // The current nickname is only a hint, not text, so an untouched field sends an empty
        // nickname. The description is prefilled as real text and is sent back unchanged unless
        // edited.
        nicknameEdt.setHint(App.users.getNickname());
        descrEdt.setText(App.users.getDescr());

        ImageLoader2.getInstance().display(mContext, bgImage, App.users.getBgImage());
    }

    /**
     * Disables the save button first, so a second tap cannot start an overlapping save while
     * requests are running; the callbacks below decide when it comes back.
     */
    private void saveInfo() {
        saveEditBtn.setEnabled(false);
        saveEditBtn.setText("{fa-circle-o-notch spin} 正在修改");
        // Captured as final so the success callback can show the value that was actually sent,
        // even if the field changes meanwhile.
        final String nickname = nicknameEdt.getText().toString();
        HomePageRPC.editUserInfo(nickname, descrEdt.getText().toString(),
                new HttpUtil.OnHttpInterFace() {
                    @Override
                    public void onSuccess(int code, String msg, Object obj) {
                        // With no image pending, this callback is the last step, so it posts the
                        // refresh event and re-enables the button. With an image pending, the
                        // upload callbacks do both instead.
                        if (TextUtils.isEmpty(imagePath)) {
                            EventBus.getDefault().post(new EventComm("userFragment_refresh", null));
                            if (saveEditBtn != null) saveEditBtn.setEnabled(true);
                        }
                        // saveEditBtn is null once the view bindings are cleared, which means the
                        // screen closed while the request ran; no view is touched then.
                        if (saveEditBtn == null) return;
                        // An empty nickname field leaves the hint showing the old name.
                        if (nickname.length() > 0) nicknameEdt.setHint(nickname);
                        saveEditBtn.setText("{fa-circle-o-notch spin} 已保存");
                        // After 1000 ms the label returns to the idle save text.
                        saveEditBtn.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                saveEditBtn.setText("保存信息");
                            }
                        }, 1000);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (saveEditBtn == null) return;
                        Snackbar.make(saveEditBtn, "修改失败", Snackbar.LENGTH_SHORT).show();
                        // The failure label shows the server message after a red spinning icon,
                        // then resets after 1000 ms like the success path.
                        saveEditBtn.setText("{fa-circle-o-notch @color/red spin}" + msg);
                        saveEditBtn.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                saveEditBtn.setText("保存信息");
                            }
                        }, 1000);
                        // With an image pending, the button stays disabled here until the upload
                        // reports back.
                        if (TextUtils.isEmpty(imagePath)) {
                            saveEditBtn.setEnabled(true);
                        }
                    }

                });

        // Without a picked image the method ends here; otherwise the upload starts at once, in
        // parallel with the text request rather than after it.
        if (TextUtils.isEmpty(imagePath)) return;

        // The first listener only drives the progress bar; the second one carries the server
        // result and re-enables the button.
        HomePageRPC.uploadBackgroundFile(mContext, imagePath, new OnUploadListener() {
            @Override
            public void onStart(int what) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancel(int what) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onProgress(int what, int progress) {
                // Shows the bar again if it is hidden, so any progress report makes it visible.
                if (progressBar.getVisibility() == View.GONE) progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
            }

            @Override
            public void onFinish(int what) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(int what, Exception exception) {
                progressBar.setVisibility(View.GONE);
            }
        }, new HttpUtil.OnUploadInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object obj) {
                // Posted before the null check, so the profile refresh still happens if this
                // screen has already closed.
                EventBus.getDefault().post(new EventComm("userFragment_refresh", null));
                if (saveEditBtn == null) return;
                Snackbar.make(saveEditBtn, "背景修改成功", Snackbar.LENGTH_SHORT).show();
                saveEditBtn.setEnabled(true);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFail(int code, String msg) {
                // Failure leaves imagePath set, so pressing save again retries the upload along
                // with the text.
                if (saveEditBtn == null) return;
                Snackbar.make(saveEditBtn, "背景上传失败", Snackbar.LENGTH_SHORT).show();
                saveEditBtn.setEnabled(true);
            }
        });
    }

    /**
     * Routes clicks by view id: the background row opens the picker and the save button starts
     * saveInfo.
     */
    @OnClick({R.id.bg_select_lin, R.id.save_edit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bg_select_lin:
                //本地相册（配置）
                choicePhotoWrapper();
                break;
            case R.id.save_edit_btn:
                //保存修改
                saveInfo();
                break;
            case R.id.update_pass_btn:
                //更新密码
                startActivity(new Intent(mContext, UpdatePassActivity.class));
                break;
        }
    }

    /**
     * Request code 112 ties this method to the permission request below. When EasyPermissions
     * reports both permissions granted, it calls this method again, so the picker opens without
     * another tap.
     */
    @AfterPermissionGranted(112)
    private void choicePhotoWrapper() {
        // 拍照权限检测
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Storage and camera access must both be held, because the picker also offers the camera.
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            Album.image(this) // 选择图片。
                    .singleChoice()
                    .requestCode(113) // 请求码。
                    .camera(true)
                    .columnCount(3)
                    .afterFilterVisibility(false) // 不显示被过滤掉的图片。
                    .widget(Widget.newDarkBuilder(mContext)
                            .statusBarColor(ContextCompat.getColor(mContext, R.color.toolbarColor))
                            .toolBarColor(ContextCompat.getColor(mContext, R.color.toolbarColor))
                            .navigationBarColor(ContextCompat.getColor(mContext, R.color.toolbarColor))
                            .title(R.string.album_title)
                            .mediaItemCheckSelector(ContextCompat.getColor(mContext, R.color.album_WhiteGray),
                                    ContextCompat.getColor(mContext, R.color.colorPrimary))
                            .bucketItemCheckSelector(ContextCompat.getColor(mContext, R.color.gray),
                                    ContextCompat.getColor(mContext, R.color.colorPrimary)) // Color for bucketItem CheckBox.
                            .buttonStyle(
                                    Widget.ButtonStyle.newDarkBuilder(mContext)
                                            .setButtonSelector(ContextCompat.getColor(mContext, R.color.toolbarColor), ContextCompat.getColor(mContext, R.color.colorPrimary))
                                            .build()) // Widget中各个按钮的样式。
                            .build()) // 生成Widget。
                    .onResult(new Action<ArrayList<AlbumFile>>() {
                        // The picker was opened with singleChoice, so the first entry is the
                        // chosen image. It goes to a square 1:1 crop at quality 100 under request
                        // code 114, which is the code onActivityResult waits for.
                        @Override
                        public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                            // 裁剪所选图片
                            Durban.with(mContext)
                                    .requestCode(114)
                                    .statusBarColor(ColorUtil.getColor(mContext, R.color.toolbarColor))
                                    .toolBarColor(ColorUtil.getColor(mContext, R.color.toolbarColor))
                                    //要剪切的图片
                                    .inputImagePaths(new String[]{
                                            result.get(0).getPath()})
                                    .aspectRatio(1.0F, 1.0F)
                                    .compressFormat(0)
                                    .compressQuality(100)
                                    .start();
                        }
                    }).onCancel(new Action<String>() {
                @Override
                public void onAction(int requestCode, @NonNull String result) {

                }
            }).start();
        } else {
            // Without permission, asks for both with an explanation; the answer comes back under
            // code 112.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", 112, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a finished crop (code 114 with RESULT_OK) is accepted; a cancelled crop keeps any
        // earlier choice.
        if (requestCode == 114 && resultCode == RESULT_OK) {
            String path = Durban.parseResult(data).get(0);
            // The image is only remembered and previewed here; the upload waits until the user
            // presses save.
            imagePath = path;
            ImageLoader2.getInstance().displayFile(mContext, bgImage, path);
        }
    }

    /**
     * Rejects a whole insertion if any character in it is a UTF-16 surrogate or an OTHER_SYMBOL
     * character, which covers emoji outside the basic plane and many symbol emoji.
     */
    public static class EmojiInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                // Example: pasting "hi" followed by an emoji finds a surrogate at index 2, so ""
                // is returned and nothing from the paste is inserted. Typing plain "hi" finds no
                // match, and null keeps the text as typed.
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    }
}
