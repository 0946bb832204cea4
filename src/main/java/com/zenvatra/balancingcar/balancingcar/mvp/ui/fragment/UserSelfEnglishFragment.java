/*
 * Shows the signed-in user's profile as a list of talk items with a profile header on top. The
 * header switches between a signed-in and a signed-out look. initView builds the list adapter,
 * inflates the header layout, wraps it in ViewHolder and adds it to the adapter. From then on
 * refreshHeader re-runs ViewHolder.bindHeader, which reads the current user and cached homepage
 * from AppStateManager. Later refreshes come from EventBus messages handled in onMessageEvent,
 * including the "updateData" message that loadHomepage posts after its request. Pulling the
 * refresh layout down zooms the header background and fades its texts, and a cropped image
 * returned with request code 112 is passed on as an upload event.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.contract.UserContract;
import com.zenvatra.balancingcar.balancingcar.di.DaggerFragmentComponent;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventUploadImage;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Car;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Homepage;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.CarListShowActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ImagePreviewActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MapLeidaActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkEditActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TrackListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UpdateInfoActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.TalkItemAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ScollLinearLayoutManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShadowLayout;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.jess.arms.mvp.IView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import timber.log.Timber;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public class UserSelfEnglishFragment extends BackPressExitFragment<UserAdvancePresenter> implements UserContract.UserView {

    @Inject
    RxPermissions rxPermissions;
    @BindView(R.id.recycler_view)
    ShimmerRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar_back)
    SuperTextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    SuperTextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.waitting_text)
    TextView waittingText;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    /**
     * Assigned once in initView and null before that. refreshHeader, the drag listener and the
     * head-image event each check for null before touching it.
     */
    private ViewHolder headerHolder;
    private TalkItemAdapter talkAdapter;
    /**
     * Backing list handed to talkAdapter. The signed-out branch of bindHeader replaces the
     * adapter's data with a fresh empty list rather than clearing this one.
     */
    private List<RealmObject> talkList = new ArrayList<>();

    public UserSelfEnglishFragment() {
    }

    /**
     * Can be called before initView. It does nothing until the header holder exists.
     */
    private void refreshHeader(){
        if (headerHolder == null) return;
        headerHolder.bindHeader();
    }

    public static UserSelfEnglishFragment newInstance() {
        return new UserSelfEnglishFragment();
    }

    private SafeClickListener reloadClickListener = new SafeClickListener() {
        @Override
        protected void onSafeClick(View v) {
            loadHomepage();
        }
    };

    /**
     * Both outcomes end in an "updateData" EventComm, carrying the homepage on success and null on
     * error. This fragment's subscriber answers either one by rebinding the header, which then
     * reads whatever homepage AppStateManager currently holds.
     */
    private void loadHomepage(){
        UserAdvancePresenter.refreshHomePage(new UserAdvancePresenter.ResultCallback<Homepage>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                EventBus.getDefault().post(new EventComm("updateData",null));
            }

            @Override
            public void onSuccess(Homepage homepage) {
                EventBus.getDefault().post(new EventComm("updateData",homepage ));
            }
        }, getHostActivity(), BandReporter.getErrorHandler(),this);
    }

    /**
     * A signed-out user is sent to login. Otherwise the track list opens for the current user's id
     * converted to a string, with the flag true.
     */
    private void openTrackList(@NonNull View view){
        if(AppStateManager.getSharedInstance().getUsersSelf()==null){
            startActivity(new Intent(context, LoginActivity.class));
        }else{
            TrackListActivity.start(context,String.valueOf(AppStateManager.getSharedInstance().getUsersSelf().getuId()),true);
        }
    }

    /**
     * The order matters. The adapter must exist before the header is added to it. headerHolder is
     * assigned only after the ViewHolder constructor returns, so the refreshHeader call at the end
     * is what first fills the user-dependent header texts.
     */
    @Override
    protected void initView() {
        Timber.e("init UserSelfFragment");
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        appBarLayout.setBackgroundColor(Color.TRANSPARENT);
        waittingText.setVisibility(View.GONE);
        toolbarRight.setDrawableWidth(SizeUtils.dp2px(4));
        toolbarRight.setDrawableHeight(SizeUtils.dp2px(14));
        toolbarRight.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if(AppStateManager.getSharedInstance().getUsersSelf()==null) return;
                // Assumes this fragment sits two levels deep and that the outer parent is a
                // SwipeBackBaseFragment. With any other nesting the cast or the call fails.
                UserSettingFragment.openFragment((SwipeBackBaseFragment) getParentFragment().getParentFragment());
            }
        });
        toolbarRight.setDrawable(R.mipmap.icon_ble_menu);
        toolbarRight.setVisibility(AppStateManager.getSharedInstance().getUsersSelf()!=null?View.VISIBLE:View.GONE);
        setupStateViews(recyclerView, SizeUtils.dp2px(320));
        refreshLayout.setPrimaryColorsId(R.color.bg_gray, R.color.colorPrimary);
        refreshLayout.setHeaderHeight(50f);
        refreshLayout.setHeaderMaxDragRate(1f);
        // While pulling down, zoom the header background and fade out the header texts
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            int dragOffset = SizeUtils.dp2px(70);

            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                if (headerHolder == null) return;
                // The scale grows linearly with the pull: percent 0 keeps 1.0, and percent 0.9
                // gives 1 + 4.5/18 = 1.25.
                float scale = 1 + 5 * percent / 18;
                headerHolder.imageBg.setScaleX(scale);
                headerHolder.imageBg.setScaleY(scale);
                // Background alpha starts at 0.6 and reaches 1.0 once percent is 0.4. The avatar
                // fades out completely by percent 1.
                headerHolder.imageBg.setAlpha(Math.min(0.6f + percent, 1.0f));
                headerHolder.imageHead.setAlpha(1.0f - percent);
                // These four texts sit at 0.7 alpha even without a pull and are fully hidden from
                // percent 0.7. For example, percent 0.2 leaves 1 - 0.5 = 0.5.
                headerHolder.stDengji.setAlpha(1.0f - Math.min(1.0f, percent + 0.3f));
                headerHolder.tvName.setAlpha(1.0f - Math.min(1.0f, percent + 0.3f));
                headerHolder.tvQianming.setAlpha(1.0f - Math.min(1.0f, percent + 0.3f));
                headerHolder.ivEditTag.setAlpha(1.0f - Math.min(1.0f, percent + 0.3f));
            }

        });
        // The adapter shares talkList and receives the user id as text at the moment the view is
        // created. A later login does not change this argument.
        talkAdapter = new TalkItemAdapter(talkList, activity,String.valueOf(AppStateManager.getSharedInstance().getUserId()),false);
        talkAdapter.openLoadAnimation(new AlphaInAnimation());
        ScollLinearLayoutManager userLayoutManager = new ScollLinearLayoutManager(context);
        talkAdapter.openLoadAnimation();
        recyclerView.setLayoutManager(userLayoutManager);
        recyclerView.setHasFixedSize(true);
        // emptyView comes from the base class. Tapping it opens the talk editor with a null
        // argument.
        emptyView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                TalkEditActivity.launch(context,null);
            }
        });
        // Clearing headers first keeps a rerun of initView from stacking a second header above the
        // list.
        talkAdapter.removeAllHeaderView();
        recyclerView.setAdapter(talkAdapter);
        recyclerView.setFocusableInTouchMode(false);//不获取焦点
        recyclerView.requestFocus();//重新要回焦点

        // Lets the adapter show the header together with the empty view, so the profile header
        // stays visible when there are no talk items.
        talkAdapter.setHeaderAndEmpty(true);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        // Inflated against the RecyclerView to get its layout params but not attached. The adapter
        // attaches it as its header view.
        View headerView = LayoutInflater.from(context).inflate(R.layout.fragment_user_head, recyclerView, false);
        headerHolder = new ViewHolder(headerView);
        talkAdapter.addHeaderView(headerView);
        refreshHeader();
    }

    /**
     * Builds the Dagger fragment component from the app component with this fragment as the view,
     * then injects this fragment's fields.
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectUserSelfEnglish(this);
    }

    @Override
    public void showUserResult(ResponseResult responseResult, boolean isloadMore) {

    }

    /**
     * Calls the base class first. Only request code 112 with RESULT_OK is handled here; any other
     * result is left to the base handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hand the cropped image over for uploading as the head image
        if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new EventUploadImage(com.yanzhenjie.durban.Durban.parseResult(data),"uploadHeadImage"));
        }
    }

    /**
     * Runs on the main thread, so it can touch views directly. Switching on a String throws
     * NullPointerException if the type text is null, and unknown types fall to default and are
     * ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm eventComm) {
        switch (eventComm.getTypeText()) {
            case "exit_user":
                // Sign-out and sign-in both scroll the list back to the top and show a snackbar
                // before rebinding the header for the new state.
                recyclerView.smoothScrollToPosition(0);
                com.jess.arms.utils.ArmsUtils.snackbarText("已登出");
                refreshHeader();
                break;
            case "login_ok":
                recyclerView.smoothScrollToPosition(0);
                com.jess.arms.utils.ArmsUtils.snackbarText("登陆成功");
                refreshHeader();
                break;
            case "refresh_car_model":
                refreshHeader();
                break;
            case "userFragment_headImage": {
                // This return leaves the whole method, not only the case, while the header is not
                // built yet. The parameter must be a local file path String.
                if (headerHolder == null) return;
                ImageUtils.getInstance().loadFileImage(context, headerHolder.imageHead,
                        (String) eventComm.getParamObj());
            }
            break;
            case "userFragment_refresh":
                refreshHeader();
                break;
            case "notification_unread": {
                int num = (int) eventComm.getParamObj();
            }
            break;
            case "updateData":
                refreshHeader();
                break;
            case "tab_onRepeat": {
                // The parameter must be an Integer or the cast throws. Only tab id 3 scrolls this
                // list back to the top.
                int tabId = (int) eventComm.getParamObj();
                switch (tabId) {
                    case 3:
                        recyclerView.smoothScrollToPosition(0);
                        break;
                    default:
                        break;
                }
            }
            break;
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_self;
    }

    /**
     * ImmersionBar treats the toolbar as the title bar so it lines up with the status bar, which
     * matters because initView made the toolbar and app bar transparent.
     */
    @Override
    protected void initData() {
        com.gyf.immersionbar.ImmersionBar.setTitleBar(mActivity,toolbar);
    }

    /**
     * A non-static inner class: it reads the fragment's context, headerHolder, talkAdapter and
     * toolbarRight, so it only works alongside its fragment. Its fields are filled by
     * UserSelfEnglishFragment$ViewHolder_ViewBinding, whose listeners route clicks to
     * onViewClicked.
     */
    class ViewHolder {
        @BindView(R.id.image_bg)
        ImageView imageBg;
        @BindView(R.id.image_head)
        CircleImageView imageHead;
        @BindView(R.id.tv_name)
        SuperTextView tvName;
        @BindView(R.id.st_dengji)
        SuperTextView stDengji;
        @BindView(R.id.tv_qianming)
        TextView tvQianming;
        @BindView(R.id.tv_mannage)
        TextView tvMannage;
        @BindView(R.id.iv_car_1)
        ImageView ivCar1;
        @BindView(R.id.iv_car_2)
        ImageView ivCar2;
        @BindView(R.id.cv_car)
        ShadowLayout cvCar;
        @BindView(R.id.st_xingshijilu)
        SuperTextView stXingshijilu;
        @BindView(R.id.st_guanzhu)
        SuperTextView stGuanzhu;
        @BindView(R.id.st_gps)
        SuperTextView stGps;
        @BindView(R.id.st_fujincheyou)
        SuperTextView stFujincheyou;
        @BindView(R.id.st_qiandao)
        SuperTextView stQiandao;
        @BindView(R.id.st_dingdan)
        SuperTextView stDingdan;
        @BindView(R.id.st_xiangjimokuai)
        SuperTextView stXiangjimokuai;
        @BindView(R.id.cv_tool)
        ShadowLayout cvTool;
        @BindView(R.id.cv_dongtai)
        ShadowLayout cvDongtai;
        @BindView(R.id.tv_no_login)
        TextView tvNoLogin;
        @BindView(R.id.iv_edit_tag)
        ImageView ivEditTag;
        @BindView(R.id.st_smart)
        SuperTextView stSmart;

        /**
         * bindHeader runs here before the fragment has stored this holder. The
         * headerHolder-guarded block is therefore skipped during construction, and only the
         * updates through this holder's own fields take effect.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            bindHeader();
        }

        /**
         * Every user-dependent part is derived from AppStateManager.getUsersSelf(), where null
         * means signed out. It can be called repeatedly, and each call overwrites texts,
         * visibilities, icons and images.
         */
        void bindHeader() {
            // This block writes through headerHolder, which is still null during the constructor
            // call. When called from refreshHeader, it is this same holder.
            if (AppStateManager.getSharedInstance().getUsersSelf() != null
                    && headerHolder != null) {
                ImageUtils.getInstance().loadUrlImage(context, headerHolder.imageHead, R.drawable.avatar_small,
                        AppStateManager.getSharedInstance().getUsersSelf().getPhoto());

                headerHolder.tvName.setText(AppStateManager.getSharedInstance().getUsersSelf().getNickname());
                headerHolder.tvQianming.setText(AppStateManager.getSharedInstance().getUsersSelf().getDescr());
                headerHolder.stDengji.setText(String.valueOf(AppStateManager.getSharedInstance().getUsersSelf().getLevel()));
            }
            ivEditTag.setVisibility(AppStateManager.getSharedInstance().getUsersSelf()==null ? View.GONE : View.VISIBLE);
            // Also sets the fragment's toolbar menu button, keeping it in step with the login
            // state on every bind.
            toolbarRight.setVisibility(AppStateManager.getSharedInstance().getUsersSelf()==null ? View.GONE : View.VISIBLE);
            stDengji.setVisibility(AppStateManager.getSharedInstance().getUsersSelf()==null ? View.GONE : View.VISIBLE);
            tvQianming.setVisibility(AppStateManager.getSharedInstance().getUsersSelf()==null ? View.GONE : View.VISIBLE);
            tvMannage.setVisibility(AppStateManager.getSharedInstance().getUsersSelf()==null ? View.GONE : View.VISIBLE);
            tvNoLogin.setVisibility(AppStateManager.getSharedInstance().getUsersSelf()==null ? View.VISIBLE : View.GONE);
            // Signed-out users get the grey icon variants for these five entries.
            stXingshijilu.setDrawable(AppStateManager.getSharedInstance().getUsersSelf()==null?R.mipmap.icon_user_tty_gray:R.mipmap.icon_user_xingshijilu);
            stGuanzhu.setDrawable(AppStateManager.getSharedInstance().getUsersSelf()==null?R.mipmap.icon_user_gz_gray:R.mipmap.icon_user_guanzhu);
            stGps.setDrawable(AppStateManager.getSharedInstance().getUsersSelf()==null?R.mipmap.icon_user_gps_gray:R.mipmap.icon_gps_fill);
            stFujincheyou.setDrawable(AppStateManager.getSharedInstance().getUsersSelf()==null?R.mipmap.icon_user_py_gray:R.mipmap.icon_user_friend);
            stXiangjimokuai.setDrawable(AppStateManager.getSharedInstance().getUsersSelf()==null?R.mipmap.icon_user_xiangji_gray:R.mipmap.icon_user_xiangji);

            // These entries and cvDongtai are hidden on every bind, whatever the login state.
            stGuanzhu.setVisibility(View.GONE);
            stFujincheyou.setVisibility(View.GONE);
            stQiandao.setVisibility(View.GONE);
            stDingdan.setVisibility(View.GONE);
            cvDongtai.setVisibility(View.GONE);

            if(AppStateManager.getSharedInstance().getUsersSelf()==null){
                tvName.setText("登录/注册");
                stDengji.setEnabled(false);
                tvQianming.setEnabled(false);
                // On sign-out the talk list is emptied by giving the adapter a new empty list.
                if(talkAdapter!=null){
                    talkAdapter.setNewData(new ArrayList<>());
                }
                ImageUtils.getInstance().loadResourceImage(context,imageHead,R.mipmap.icon_msg_touxiang);
                ImageUtils.getInstance().loadResourceImage(context,imageBg,R.mipmap.icon_user_bg);
            }else{
                stDengji.setText(String.valueOf(AppStateManager.getSharedInstance().getUsersSelf().getLevel()));
                tvName.setText(AppStateManager.getSharedInstance().getUsersSelf().getNickname());
                stDengji.setEnabled(true);
                tvQianming.setEnabled(true);
                ImageUtils.getInstance().loadUrlImage(context, imageHead,R.mipmap.icon_msg_touxiang,
                        AppStateManager.getSharedInstance().getUsersSelf().getPhoto());
                ImageUtils.getInstance().loadUrlImage(context,imageBg,AppStateManager.getSharedInstance().getUsersSelf().getBgImage());
                // Car thumbnails come from the homepage cached in AppStateManager. Without one,
                // both slots show the grey placeholder.
                Homepage homepage = AppStateManager.getSharedInstance().getHomepage();
                if(homepage!=null){
                    List<Car> carList = new ArrayList<>();
                    if(homepage.getCarRealmList()!=null) {
                        // The label counts every car, shown or not: three or more cars pick the
                        // first text, two or fewer the second. A null car list leaves the label as
                        // it was.
                        if (homepage.getCarRealmList().size() > 2) {
                            tvMannage.setText("管理更多车辆");
                        }else{
                            tvMannage.setText("管理车辆");
                        }
                        // Only cars whose isMarstShow is true fill the two thumbnails, in list
                        // order. With A hidden and B and C shown, ivCar1 shows B and ivCar2 shows
                        // C.
                        for (Car car : homepage.getCarRealmList()) {
                            if (car.isMarstShow()) {
                                carList.add(car);
                            }
                        }
                    }
                    // ivCar1 uses the first string parsed from the first shown car's image JSON.
                    if(carList.size()>=1&&carList.get(0)!=null
                            &&!ImageItem.creatStrByJsonStr(carList.get(0).getCarImage()).isEmpty()){
                        // A car whose image JSON yields no entry gets the placeholder instead.
                        ImageUtils.getInstance().loadUrlImage(context,ivCar1,ImageItem.creatStrByJsonStr(carList.get(0).getCarImage()).get(0));
                    }else{
                        ImageUtils.getInstance().loadResourceImage(context,ivCar1, R.mipmap.icon_user_p_gray);
                    }
                    // The same rule applies to ivCar2 with the second shown car; fewer than two
                    // shown cars leaves the placeholder.
                    if(carList.size()>=2&&carList.get(1)!=null
                            &&!ImageItem.creatStrByJsonStr(carList.get(1).getCarImage()).isEmpty()){
                        ImageUtils.getInstance().loadUrlImage(context,ivCar2,ImageItem.creatStrByJsonStr(carList.get(1).getCarImage()).get(0));
                    }else{
                        ImageUtils.getInstance().loadResourceImage(context,ivCar2, R.mipmap.icon_user_p_gray);
                    }
                }else{
                    ImageUtils.getInstance().loadResourceImage(context,ivCar1, R.mipmap.icon_user_p_gray);
                    ImageUtils.getInstance().loadResourceImage(context,ivCar2, R.mipmap.icon_user_p_gray);
                }
            }
        }

        /**
         * Dispatches by view id. For a signed-out user, the early returns make the guarded items
         * do nothing.
         */
        @OnClick({R.id.image_bg, R.id.image_head, R.id.st_dengji, R.id.tv_qianming, R.id.tv_mannage,
                R.id.st_xingshijilu, R.id.st_guanzhu, R.id.st_gps, R.id.st_fujincheyou, R.id.st_xiangjimokuai,
                R.id.tv_no_login})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.image_head:
                    // The avatar preview needs both a non-empty token and a user object. If either
                    // is missing, login opens instead.
                    if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())
                            || AppStateManager.getSharedInstance().getUsersSelf()==null) {
                        startActivity(new Intent(context, LoginActivity.class));
                    }else{
                        List<String> imgs =new ArrayList<>();
                        imgs.add(AppStateManager.getSharedInstance().getUsersSelf().getPhoto());
                        // The preview gets a one-item list holding the user's photo URL, opened at
                        // index 0, with the clicked view passed along.
                        ImagePreviewActivity.startWithUrls(context, imgs, view, 0);
                    }
                    break;
                case R.id.tv_no_login:
                    startActivity(new Intent(context, LoginActivity.class));
                    break;
                case R.id.st_xingshijilu:
                    if(AppStateManager.getSharedInstance().getUsersSelf()==null) return;
                    openTrackList(view);
                    break;
                case R.id.st_guanzhu:

                    break;
                case R.id.st_gps:
                    break;
                case R.id.st_fujincheyou:
                    startActivity(new Intent(context, MapLeidaActivity.class));
                    break;
                case R.id.st_qiandao:

                    break;
                case R.id.st_dingdan:

                    break;
                case R.id.tv_mannage:
                    if(AppStateManager.getSharedInstance().getUsersSelf()==null) return;
                    // The car list is opened with the user's phone number as its argument.
                    CarListShowActivity.start(context,AppStateManager.getSharedInstance().getUsersSelf().getPhoneNo());
                    break;
                case R.id.st_xiangjimokuai:

                    break;
                case R.id.tv_qianming:
                    if(AppStateManager.getSharedInstance().getUsersSelf()==null) return;
                    UpdateInfoActivity.start(context, null);
                    break;
            }
        }
    }

    /**
     * These view callbacks defer to the default methods of UserContract.UserView.
     */
    @Override
    public void killMyself() {
        UserContract.UserView.super.killMyself();
    }

    @Override
    public void showLoading() {
        UserContract.UserView.super.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(Intent intent) {
        UserContract.UserView.super.launchActivity(intent);
    }

    @Override
    public void hideLoading() {
        UserContract.UserView.super.hideLoading();
    }

    @Override
    public void showUserStatus(String message, boolean isloadMore) {

    }
}
