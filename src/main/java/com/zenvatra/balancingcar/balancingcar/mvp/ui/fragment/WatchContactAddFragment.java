/*
 * Collects a new watch contact, a name and a phone number typed into two fields. The toolbar's
 * right button checks that both are non-empty, posts a ContactItem on EventBus under
 * "watch_data_add" (the same event name the alarm screen uses), and closes the page. The toolbar
 * back button and the system back key both hide the keyboard before popping. Nothing is stored
 * here; the subscriber decides what to do with the contact.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.contract.DeviceContract;
import com.zenvatra.balancingcar.balancingcar.di.FragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.ContactItem;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.BleAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.WatchAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

public class WatchContactAddFragment extends SwipeBackBaseFragment<BleAdvancePresenter> implements DeviceContract.View {

  @BindView(R.id.toolbar_back)
  SuperTextView toolbarBack;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.app_bar_layout)
  AppBarLayout appBarLayout;
  @BindView(R.id.toolbar_right)
  SuperTextView toolbarRight;
  @BindView(R.id.et_name)
  EditText etName;
  @BindView(R.id.et_phone)
  EditText etPhone;
  private WatchAdapter watchAdapter;


  /**
   * Takes no arguments, so the page always starts with empty fields.
   */
  public static WatchContactAddFragment newInstance() {
    WatchContactAddFragment fragment = new WatchContactAddFragment();
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_watch_add_contact;
  }

  @Override
  protected void initView() {
    // Swipe-back is enabled, so the page can also be closed by swiping.
    setSwipeBackEnable(true);
    setToolbar(toolbar, "新建联系人");
    toolbarRight.setText("完成");
    toolbarRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Hides the keyboard first, so it does not stay open after the page closes or while the
        // toast shows.
        hideSoftInput();
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        // If either field is empty, for example a name with no number, a toast is shown and the
        // page stays open.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
          ToastUtils2.showToast(mContext, "请输入完整信息");
        } else {
          // The phone comes before the name in the constructor, and the third argument is fixed at
          // 0.
          ContactItem contactItem = new ContactItem(phone, name, 0);
          EventBus.getDefault().post(new EventComm("watch_data_add", contactItem));
          pop();
        }

      }
    });
  }

  @Override
  protected void initData() {

  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    FragmentComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .injectWatchContactAdd(this);
  }

  @Override
  public boolean onBackPressedSupport() {
    // Closes the page itself and returns true, so the back key counts as handled and the default
    // handling is skipped.
    hideSoftInput();
    pop();
    return true;
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void handleResult(ResponseResult responseResult) {

  }

  @Override
  public void showError(String error) {

  }

  @Override
  public RxPermissions getRxPermissions() {
    return null;
  }

  @Override
  public void showSuccess(String msg) {

  }

  @Override
  public void handleDeviceResult(ResponseResult result) {

  }

  /**
   * Reached through the view binding's debounced listener; only the back button is routed here.
   */
  @OnClick(R.id.toolbar_back)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.toolbar_back:
        hideSoftInput();
        pop();
        break;
    }
  }

}
