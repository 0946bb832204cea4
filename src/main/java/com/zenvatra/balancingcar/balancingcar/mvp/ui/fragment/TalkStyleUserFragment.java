/*
 * Fragment for the talk-community user view, built on the fragment_talk_style_user layout with a
 * TalkCommunityPresenter. The create factories pack flag, publicId and d_time into the arguments
 * bundle, and initData reads them back into fields. setupFragmentComponent builds a
 * TalkCommunityComponent from the app component and this view, then injects the fragment. Several
 * TalkView callbacks forward to the interface's default bodies, and loadNewTalkList requests the
 * talk list over Retrofit, off the main thread.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.contract.TalkContract;
import com.zenvatra.balancingcar.balancingcar.di.TalkCommunityComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.TalkRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.TalkListData;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.TalkCommunityPresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.FragmentTitleAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.mvp.IView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TalkStyleUserFragment extends SwipeBackBaseFragment<TalkCommunityPresenter> implements TalkContract.TalkView {

    private FragmentTitleAdapter adapter;
    /**
     * Defaults stay in effect only until initData overwrites them from the arguments.
     */
    private String publicId = "";
    private int flag = 1;
    private long dTime = 0;

    public static TalkStyleUserFragment create(int flag, String publicId) {
        // Passes 0 as dTime, so create(flag, id) is the same as createWithTime(flag, id, 0L).
        return createWithTime(flag, publicId, 0L);
    }

    public static TalkStyleUserFragment createWithTime(int flag, String publicId, long dTime) {
        TalkStyleUserFragment instance = new TalkStyleUserFragment();

        Bundle arguments = new Bundle();
        // These keys must match those read in initData; a misspelt key would make initData get 0
        // or null instead.
        arguments.putInt("flag", flag);
        arguments.putString("publicId", publicId);
        arguments.putLong("d_time", dTime);
        instance.setArguments(arguments);

        return instance;
    }

    private void loadNewTalkList() {
        // The Retrofit service comes from the app component's repository manager. The user id is
        // turned into a string with String.valueOf before it is sent.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(TalkRPC.class)
                .getNewTalkList(13, 0, String.valueOf(AppStateManager.getSharedInstance().getUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseResult<TalkListData>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(ResponseResult<TalkListData> responseResult) {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app component and this view before build; injectTalkSub then
        // fills this fragment's injected members, such as the presenter.
        TalkCommunityComponent.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectTalkSub(this);

    }

    @Override
    protected void initData() {
        // getArguments is only non-null when the fragment was made by one of the factories or
        // given arguments in some other way.
        flag = getArguments().getInt("flag");
        // May be null if a null publicId was passed to a factory, replacing the empty-string
        // default.
        publicId = getArguments().getString("publicId");
        dTime = getArguments().getLong("d_time");
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talk_style_user;
    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        // Calls the default body from TalkContract.TalkView explicitly; the three delegating
        // callbacks below do the same.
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
    public void showError(String error) {
    }

    @Override
    public void showTalkResult(ResponseResult responseData, boolean isLoadMore) {

    }

    @Override
    public void showStatus(String status, boolean isLoadMore) {

    }

    @Override
    public void showResponse(ResponseResult responseResult) {
    }

    @Override
    public void hideLoading() {
        TalkContract.TalkView.super.hideLoading();
    }
}
