/*
 * Hosts the talk tab's top screen: a toolbar, four category tiles and a compose button, with the
 * presenter injected through the same component as the list fragment. initView hides the waiting
 * text and wires the compose button to the post editor, and initData fits the toolbar under the
 * status bar. Of the four tiles, the fl_zuire tile opens a TalkStyleFragment for the current user
 * through the grandparent MainFragment. The presenter callbacks are left empty here, so no list
 * data reaches this screen.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.di.TalkCommunityComponent;
import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkEditActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.jess.arms.mvp.IView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class TalkFragment extends BackPressExitFragment<TalkCommunityPresenter>
		implements  TalkContract.TalkView {


	@BindView(R.id.toolbar)
	Toolbar   toolbar;
	@BindView(R.id.toolbar_back)
	SuperTextView        toolbarBack;
	@BindView(R.id.toolbar_title)
	TextView             toolbarTitle;
	@BindView(R.id.st_message)
	SuperTextView        stMessage;
	@BindView(R.id.iv_message)
	RoundedImageView     ivMessage;
	@BindView(R.id.coordinator_layout)
	RelativeLayout       coordinatorLayout;
	@BindView(R.id.waitting_text)
	TextView             waittingText;
	@BindView(R.id.fl_qixing)
	FrameLayout          flQixing;
	@BindView(R.id.fl_zuire)
	FrameLayout          flZuire;
	@BindView(R.id.fl_fujin)
	FrameLayout          flFujin;
	@BindView(R.id.fl_guanzhu)
	FrameLayout          flGuanzhu;
	@BindView(R.id.iv_edit)
	SuperTextView        ivEdit;
	/**
	 * Injected by the TalkCommunityComponent built in setupFragmentComponent.
	 */
	@Inject
	RxPermissions        rxPermissions;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_talk;
	}


	public static TalkFragment newInstance() {
		return new TalkFragment();
	}

	@Override
	protected void initView() {
		// The waiting text starts hidden when the view is built.
		waittingText.setVisibility(View.GONE);
		ivEdit.setOnClickListener(new SafeClickListener() {
			@Override
			protected void onSafeClick(View view) {
				// A null second argument opens the editor without existing content.
				TalkEditActivity.launch(context, null);
			}
		});
	}


	@Override
	public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
		// Injection has to run before the presenter is used.
		TalkCommunityComponent.newBuilder().appComponent(appComponent)
				.view(this)
				.build().injectTalk(this);
	}


	@OnClick({R.id.fl_zuire, R.id.fl_qixing, R.id.fl_fujin, R.id.fl_guanzhu})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.fl_zuire:
				((MainFragment)getParentFragment().getParentFragment()).openFragment(TalkStyleFragment.newInstance(11,String.valueOf(AppStateManager.getSharedInstance().getUserId())));
				break;
		}
	}

	@Override
	protected void initData() {
		// Lets ImmersionBar add status-bar space to the toolbar of the hosting activity.
		com.gyf.immersionbar.ImmersionBar.setTitleBar(mActivity, toolbar);
	}




	/**
	 * @param message 弹出展示的消息
	 */
	@Override
	public void showMessage(@NonNull String message) {

	}

	/**
	 * @param intent 跳转意图实体
	 */
	@Override
	public void launchActivity(Intent intent) {
		TalkContract.TalkView.super.launchActivity(intent);
	}

	@Override
	public void killMyself() {
		TalkContract.TalkView.super.killMyself();
	}

	@Override
	public void showLoading() {
		TalkContract.TalkView.super.showLoading();
	}

	@Override
	public void hideLoading() {
		TalkContract.TalkView.super.hideLoading();
	}

	@Override
	public void showError(String errorMsg) {

	}

	@Override
	public void showResponse(ResponseResult result) {

	}

	/**
	 * Talk list results are ignored by this screen.
	 */
	@Override
	public void showTalkResult(ResponseResult result, boolean isloadMor) {

	}

	@Override
	public void showStatus(String status, boolean isloadMor) {

	}

}
