/*
 * A swipe-back talk fragment that reads a flag, a public id and a time from its arguments, sets up
 * its toolbar, and requests the newest talk list for the current user. The request goes through
 * the TalkRPC Retrofit service, subscribes on an IO thread and delivers on the main thread. Errors
 * pass to the app's shared RxErrorHandler through ErrorHandleSubscriber, and onNext takes no
 * action on the response. Instances must come from newInstance or newInstanceWithTime, because
 * initData reads getArguments() without a null check.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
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
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TalkStyleFragment extends SwipeBackBaseFragment<TalkCommunityPresenter> implements TalkContract.TalkView {

    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    SuperTextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    /**
     * Default values, replaced in initData by the values from the arguments bundle.
     */
    private String publicId = "";
    private FragmentTitleAdapter adapter;
    private int flag = 1;

    private long dTime = 0;

    /**
     * Same as newInstanceWithTime with a time of 0.
     */
    public static TalkStyleFragment newInstance(int flag, String publicId) {
        return newInstanceWithTime(flag, publicId, 0);
    }

    public static TalkStyleFragment newInstanceWithTime(int flag, String publicId, long time
    ) {
        TalkStyleFragment fragment = new TalkStyleFragment();

        Bundle args = new Bundle();
        // These keys must match the ones read in initData; a key that is missing there yields 0 or
        // null.
        args.putInt("flag", flag);
        args.putString("publicId", publicId);
        args.putLong("d_time", time);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talk_style;
    }

    private void requestNewTalkList() {
        // The service is obtained from the app component's repository manager. The current user id
        // is sent as a string.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(TalkRPC.class)
                .getNewTalkList(11, 0,
                        String.valueOf(AppStateManager.getSharedInstance().getUserId())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseResult<TalkListData>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(ResponseResult<TalkListData> responseResult) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The call to super passes the error to the shared handler; dropping it
                        // would swallow failures.
                        super.onError(t);
                    }
                });
    }

    @Override
    protected void initView() {
        // 初始化Toolbar
        setToolbar(toolbar, null);
        List list = new ArrayList();
        list.add("test");
        list.add("test");
        // The adapter uses the child fragment manager so that its pages are tied to this
        // fragment's lifecycle.
        adapter = new FragmentTitleAdapter(getChildFragmentManager(), list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        // Fires on each view setup, so a recreated view sends the request again.
        requestNewTalkList();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the talk-community component with this fragment as its view and injects it.
        TalkCommunityComponent
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectTalkStyle(this);
    }

    @Override
    protected void initData() {
        // Calling getArguments() throws NullPointerException if the fragment was made with a bare
        // constructor rather than a factory method.
        flag = getArguments().getInt("flag");
        publicId = getArguments().getString("publicId");
        // Read with the "d_time" key written by newInstanceWithTime; newInstance stores 0 here.
        dTime = getArguments().getLong("d_time");
    }

    @Override
    public void showMessage(@android.support.annotation.NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        // Delegates to the TalkView interface default.
        TalkContract.TalkView.super.launchActivity(intent);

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
    public void showError(String message) {

    }

    @Override
    public void showResponse(ResponseResult data) {

    }

    @Override
    public void killMyself() {
        TalkContract.TalkView.super.killMyself();
    }

    @Override
    public void showTalkResult(ResponseResult data, boolean isloadMore) {

    }

    @Override
    public void showStatus(String msg, boolean isloadMore) {

    }

}
