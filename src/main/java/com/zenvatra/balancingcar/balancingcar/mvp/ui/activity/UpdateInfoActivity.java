/*
 * Shows and saves the signed-in user's profile: nickname, description, avatar and background
 * image. initViews fills the fields from the current user held by AppStateManager, or leaves the
 * screen when there is none. Tapping the background card or the avatar checks permissions, opens a
 * single-image album pick and then a square JPEG crop. onActivityResult stores the cropped path
 * under request code 114 (background) or 115 (avatar). The save button disables itself, posts an
 * avatar upload event when an avatar was cropped, and passes the text fields and background path
 * to the presenter. The outcome comes back through handleResult or showError, and both enable the
 * button again.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.contract.UserInfoContract;
import com.zenvatra.balancingcar.balancingcar.di.HomePageComponentImpl;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventUploadImage;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.HomePagePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.ImageSingleWrapper;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.durban.Durban;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UpdateInfoActivity extends SwipeSimpleActivity<HomePagePresenter> implements UserInfoContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nickname_edt)
    EditText nicknameEdt;
    @BindView(R.id.descr_edt)
    EditText descrEdt;
    @BindView(R.id.bg_image)
    RoundedImageView bgImage;
    @BindView(R.id.bg_select_lin)
    CardView bgSelectLin;
    @BindView(R.id.save_edit_btn)
    SuperIconTextView saveEditBtn;
    @BindView(R.id.riv_image)
    CircleImageView rivImage;
    @BindView(R.id.progressBar)
    NumberProgressBar progressBar;
    /**
     * bgImage 地址
     */
    private String bgImagePath;

    /**
     * headImage地址
     */
    private String headImagePath;

    /**
     * Filled by setupActivityComponent; showImagePicker hands it to PermissionUtil, and
     * getRxPermissions exposes it to the contract.
     */
    @Inject
    RxPermissions rxPermissions;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_update_info;
    }

    @Override
    protected void initViews() {


        initToolbarWithTitle(toolbar,"");
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        appBarLayout.setBackgroundColor(Color.TRANSPARENT);
        // Without a current user there is nothing to edit, so the screen closes and none of the
        // fields below are filled.
        if (AppStateManager.getSharedInstance().getUsersSelf() == null) {
            onBackPressed();
        } else {
            ImageUtils.getInstance().loadUrlImage(context, rivImage, R.drawable.avatar, AppStateManager.getSharedInstance().getUsersSelf().getPhoto());
            // setFilters replaces the whole filter array the field already had, so any maxLength
            // set in the layout no longer applies.
            nicknameEdt.setFilters(new InputFilter[]{new EmojiInputFilter()});
            descrEdt.setFilters(new InputFilter[]{new EmojiInputFilter()});
            // The current nickname goes in as a hint, not as text, so an untouched field submits
            // an empty string; the description is real text and is sent back unchanged if not
            // edited.
            nicknameEdt.setHint(AppStateManager.getSharedInstance().getUsersSelf().getNickname());
            descrEdt.setText(AppStateManager.getSharedInstance().getUsersSelf().getDescr());
            ImageUtils.getInstance().loadUrlImage(context, bgImage, AppStateManager.getSharedInstance().getUsersSelf().getBgImage());
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects this activity's @Inject fields, such as
        // rxPermissions, which showImagePicker reads later.
        HomePageComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this).build().injectUpdateInfoActivity(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void handleResult(ResponseResult responseResult) {
        // Each successful request, the info edit and the background upload when one was picked,
        // re-enables the button and posts the refresh event. The picked background path is kept,
        // so a later save sends it again.
        EventBus.getDefault().post(new EventComm("userFragment_refresh", null));
        // The event is posted before the null check so the refresh still happens after unbind has
        // set saveEditBtn to null; past the return, every view field is assumed bound.
        if (null != saveEditBtn)
            saveEditBtn.setEnabled(true);

        if (null == saveEditBtn) return;

        // The nickname just sent becomes the hint, so the field keeps showing it as the current
        // value. An empty one leaves the name as it was, so the hint stays.
        if (nicknameEdt.length() > 0) nicknameEdt.setHint(nicknameEdt.getText().toString());

        // Shows a confirmation string for 1000 ms, after which resetSaveButtonText restores the
        // normal label.
        saveEditBtn.setText(R.string.adsdgg);
        saveEditBtn.postDelayed(() -> resetSaveButtonText(), 1000);

    }

    /**
     * Reads the field again when the delayed call runs, because the views may have been unbound
     * during the 1000 ms wait.
     */
    private void resetSaveButtonText() {
        TextView saveEdit = saveEditBtn;
        if (saveEdit == null) return;
        saveEdit.setText(R.string.dgdag);
    }

    @Override
    public void showError(String msg) {
        // The local copy and null check cover a call that arrives after unbind has cleared the
        // views.
        SuperIconTextView saveEdit = saveEditBtn;
        if (saveEdit == null) return;

        Snackbar.make(saveEdit, R.string.babg, Snackbar.LENGTH_SHORT).show();
        // Uses the same braced icon markup as submitUserInfo, putting a red spinning icon before
        // the error message until the delayed reset 1000 ms later.
        saveEditBtn.setText("{fa-circle-o-notch @color/red spin}" + msg);
        saveEditBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView saveEdit = saveEditBtn;
                if (saveEdit == null) return;
                saveEdit.setText(R.string.dgdag);
            }
        }, 1000);
        // The button is re-enabled so the save can be retried; the picked background path is kept.
        saveEditBtn.setEnabled(true);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }


    /**
     * Opens the screen with a plain intent and no extras; all data is read from AppStateManager in
     * initViews.
     */
    public static void start(Context mContext, View view) {
        Intent intent = new Intent(mContext, UpdateInfoActivity.class);
        mContext.startActivity(intent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 114 and 115 are the request codes that showImagePicker gives Durban for the background
        // and the avatar; a cancelled crop leaves the earlier path and preview in place.
        if (requestCode == 114 && resultCode == RESULT_OK) {
            // Successful
            ArrayList<String> path = Durban.parseResult(data);
            // Only the first path is taken, since the album runs in single-choice mode and Durban
            // gets one input image.
            bgImagePath = path.get(0);
            ImageUtils.getInstance().loadFileImage(context, bgImage, bgImagePath);
        }
        if (requestCode == 115 && resultCode == RESULT_OK) {
            // Successful
            ArrayList<String> path = Durban.parseResult(data);
            headImagePath = path.get(0);
            ImageUtils.getInstance().loadFileImage(context, rivImage, headImagePath);

        }
    }

    @OnClick({R.id.save_edit_btn, R.id.bg_select_lin, R.id.riv_image})
    public void onViewClicked(View view) {
        // The 114 or 115 passed here is the only thing that tells onActivityResult which image a
        // finished crop belongs to.
        switch (view.getId()) {
            case R.id.save_edit_btn:
                submitUserInfo();
                break;
            case R.id.bg_select_lin:
                showImagePicker(114);
                break;
            case R.id.riv_image:
                showImagePicker(115);
                break;
        }
    }

    private void showImagePicker(int CODE) {

        // The album opens only after PermissionUtil reports the permissions as granted through
        // rxPermissions; a denial or a cancelled pick ends the flow with no message.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ImageSingleWrapper widget = Album.image(context)
                        .singleChoice()
                        .camera(true)
                        .columnCount(3)
                        .afterFilterVisibility(false)
                        .widget(
                                Widget.newDarkBuilder(context)
                                        // Status bar.
                                        .statusBarColor(ContextCompat.getColor(context, R.color.toolbarTexColor))
                                        // Toolbar.
                                        .toolBarColor(ContextCompat.getColor(context, R.color.toolbarTexColor))
                                        // Navigation Bar.
                                        .navigationBarColor(ContextCompat.getColor(context, R.color.toolbarTexColor))
                                        // Title.
                                        .title("选择图片")
                                        .mediaItemCheckSelector(ContextCompat.getColor(context, R.color.translucency), ContextCompat.getColor(context, R.color.colorPrimary)) // Image or video selection box.
                                        .bucketItemCheckSelector(ContextCompat.getColor(context, R.color.gray), ContextCompat.getColor(context, R.color.colorPrimary)) // Select the folder selection box.
                                        .buttonStyle(
                                                Widget.ButtonStyle.newDarkBuilder(context)
                                                        .setButtonSelector(ContextCompat.getColor(context, R.color.toolbarTexColor), ContextCompat.getColor(context, R.color.colorPrimary))
                                                        .build()
                                        )
                                        .build()
                        );

                // The picked file goes to Durban for cropping, with CODE as its request code, so
                // the result arrives in onActivityResult. The 1:1 ratio makes both the avatar and
                // the background square, saved as JPEG at quality 100.
                widget.onResult(albumFiles -> {
                    Durban.with(getHostActivity())
                            .requestCode(CODE)
                            .statusBarColor(ColorUtils2.getColor(context,R.color.toolbarTexColor))
                            .toolBarColor(ColorUtils2.getColor(context,R.color.toolbarTexColor))
                            .inputImagePaths(albumFiles.get(0).getPath())
                            .aspectRatio(1, 1) // Aspect ratio.
                            .compressFormat(Durban.COMPRESS_JPEG)
                            .compressQuality(100)
                            .start();

                }).onCancel(result -> {
                }).start();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }
        }, rxPermissions, ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler());

    }

    /**
     * Rejects the whole inserted chunk when any character in it is a surrogate half or has type
     * OTHER_SYMBOL, which covers emoji and many pictographs. Returning "" drops the insertion,
     * while null keeps it as typed. Example: pasting "a😀" drops both characters, because the
     * emoji's first surrogate half trips the check at index 1; pasting "ab" passes.
     */
    public static class EmojiInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }

            return null;
        }

    }


    /**
     * 提交信息
     */
    private void submitUserInfo() {
        // Disabling the button blocks repeat saves until handleResult or showError enables it
        // again.
        saveEditBtn.setEnabled(false);
        saveEditBtn.setText("{fa-circle-o-notch spin}");
        //有头像图片
        if(!TextUtils.isEmpty(headImagePath)){
            List<String>list = new ArrayList<>();
            list.add(headImagePath);
            AppStateManager.getSharedInstance().getUsersSelf().setPhoto(headImagePath);
            EventBus.getDefault().post(new EventUploadImage(list,"uploadHeadImage"));
        }
        // The nickname is empty when only the hint was showing, and bgImagePath stays null until a
        // background crop has returned.
        mPresenter.updateUserInfo(nicknameEdt.getText().toString(), descrEdt.getText().toString(), bgImagePath,progressBar);
    }
}
