/*
 * Settings screen with five on/off switches, each stored as a boolean preference, and six tappable
 * rows. initEventAndData reads each switch's stored value into the switch and then attaches a
 * listener that writes every later change back under the same key. onViewClicked routes each row
 * tap by view id. Logout clears the session state held on App and in the three user managers,
 * posts an "exit_user" event and closes the screen. The other rows open the address list or
 * password screen, run a version check, or show a share sheet or an about dialog.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.PrefsHelper;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.UserRPC;
import com.zenvatra.balancingcar.balancingcar.bean.user.HomePageManager;
import com.zenvatra.balancingcar.balancingcar.bean.user.UserTokenManager;
import com.zenvatra.balancingcar.balancingcar.bean.user.UsersSelfManager;
import com.zenvatra.balancingcar.balancingcar.fragment.ShareBottomDialog;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;

public class UserSettingActivity extends SwipeSimpleActivity {

    /**
     * Disabled on the first logout tap, so the steps below cannot start again before the screen
     * finishes.
     */
    @BindView(R.id.exit_logim)
    Button exitLogim;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.checkbox_noti)
    SwitchButton checkboxNoti;
    @BindView(R.id.address_lin)
    LinearLayout addressLin;
    @BindView(R.id.update_pass_lin)
    LinearLayout updatePassLin;
    @BindView(R.id.real_share)
    RelativeLayout realShare;
    @BindView(R.id.real_feed)
    RelativeLayout realFeed;
    @BindView(R.id.real_check_update)
    RelativeLayout realCheckUpdate;
    @BindView(R.id.checkbox_video_logo)
    SwitchButton checkboxVideoLogo;
    @BindView(R.id.checkbox_voice)
    SwitchButton checkboxVoice;
    @BindView(R.id.checkbox_shock)
    SwitchButton checkboxShock;
    @BindView(R.id.checkbox_compress_save)
    SwitchButton checkboxCompressSave;

    /**
     * Layout resource id handed to the base class; its views must include every id bound in
     * UserSettingActivity_ViewBinding.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_user_setting;
    }

    /**
     * For each switch, setChecked runs before its listener is attached, so restoring the stored
     * value does not fire the listener or write the value back.
     */
    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "设置");
        // A missing key reads as true, so notifications start enabled until the user turns them
        // off.
        checkboxNoti.setChecked(PrefsHelper.getInstance().getBoolean("check_notification", true));
        checkboxNoti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.getInstance().putBoolean("check_notification", isChecked);
                // 如果是false,那么打开应用时,就不会接收到通知(默认打开)
                PushAgent mPushAgent = PushAgent.getInstance(App.getInstance());
                // The push agent gets the new value right away, so the change applies without
                // restarting the app.
                mPushAgent.setNotificaitonOnForeground(isChecked);
            }
        });
        checkboxVideoLogo.setChecked(PrefsHelper.getInstance().getBoolean("check_isLoadVideoImageLogo", true));
        checkboxVideoLogo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.getInstance().putBoolean("check_isLoadVideoImageLogo", isChecked);
            }
        });
        checkboxVoice.setChecked(PrefsHelper.getInstance().getBoolean("check_checkboxVoice", true));
        checkboxVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.getInstance().putBoolean("check_checkboxVoice", isChecked);
            }
        });
        checkboxShock.setChecked(PrefsHelper.getInstance().getBoolean("check_checkboxShock", true));
        checkboxShock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.getInstance().putBoolean("check_checkboxShock", isChecked);
            }
        });
        // This is the only switch whose missing key reads as false, so compressed saving is off by
        // default.
        checkboxCompressSave.setChecked(PrefsHelper.getInstance().getBoolean("check_checkboxCompressSave", false));
        checkboxCompressSave.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.getInstance().putBoolean("check_checkboxCompressSave", isChecked);
            }
        });
    }

    /**
     * ButterKnife.bind runs after super.onCreate and fills the annotated fields and click handlers
     * from the inflated views; any code that touches those fields must run after this call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets the toolbar as the immersion bar's title bar so it sits below the status bar;
        // keyboardEnable keeps input visible when the soft keyboard opens.
        mImmersionBar.titleBar(toolbar).
                keyboardEnable(true).
                init();
    }

    /**
     * Each listed id is wired to this method by the binding class, so an id added here also needs
     * a view with that id in the layout.
     */
    @OnClick({R.id.exit_logim, R.id.real_share, R.id.address_lin, R.id.real_feed, R.id.real_check_update, R.id.update_pass_lin})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.exit_logim: {
                exitLogim.setEnabled(false);
                // Together with the next three lines, this drops the in-memory session, leaving
                // the token null and the user and home page unset.
                App.redisToken = "";
                App.users = null;
                App.redisToken = null;
                App.homePage = null;
                // Deletes the stored user, home page and token records as well, so they cannot
                // restore the session the fields above just cleared.
                UsersSelfManager.getManager().deleteAll();
                HomePageManager.getManager().deleteAll();
                UserTokenManager.getManager().deleteAll();
                Snackbar.make(exitLogim, "ok", Snackbar.LENGTH_SHORT).show();
                // Posted before finish() so other subscribers learn of the logout while this
                // screen is still alive.
                EventBus.getDefault().post(new EventComm("exit_user", null));
                finish();
            }
            break;
            case R.id.address_lin: {
                ShopAddrListActivity.newInstance(mContext, false);
            }
            break;
            case R.id.update_pass_lin: {
                startActivity(new Intent(mContext, UpdatePassActivity.class));
            }
            break;
            case R.id.real_check_update: {
                // Both callbacks show their text in a short snackbar anchored to the tapped row;
                // on success that text is the raw json string.
                UserRPC.checkVersion(new HttpUtil.OnHttpInterFace() {
                    @Override
                    public void onSuccess(int flag, String json, Object o) {
                        Snackbar.make(view, json, Snackbar.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Snackbar.make(view, errMsg, Snackbar.LENGTH_SHORT).show();
                    }
                });
            }
            break;
            case R.id.real_share: {
                ShareBottomDialog dialog = new ShareBottomDialog();
                // The share dialog reads the keys title, summary, targetUrl and thumbUrlOrPath;
                // the thumbnail is app_icon.png appended to the resource base URL.
                Bundle bundle = new Bundle();
                bundle.putString("title", "邀请您加入示途社区...");
                bundle.putString("summary", "最好玩的平衡车交流聚集地...");
                bundle.putString("targetUrl", HttpUtil.shareTargetUrl);
                bundle.putString("thumbUrlOrPath", HttpUtil.resourceBaseUrl + "app_icon.png");
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager());
            }
            break;
            case R.id.real_feed: {
                // The message starts with the installed version name from AppUtils, followed by
                // fixed text. The positive button's listener is empty, so tapping it only
                // dismisses the dialog. setCancelable(true) also lets back or an outside tap close
                // it.
                new AlertDialog.Builder(mContext).setTitle("示途出行集团")
                        .setMessage("当前版本：" + AppUtils.getAppVersionName() + "\n\n远帆商行集团成立于2010年，位于国家高新技术产业区浙江杭州。这里依山傍水，环境优美，空气清新，是一家汇集了高技术开发人才和顶级专家的自主研发企业，公司依托国内教育部计算机辅助产品创新设计工程中心、浙江大学国际设计研究院以及浙江省机器人重点实验室等专业机构进行共同开发，并在8位博士、12位硕士的顶级专家下，设计出36项核心专利技术，走在了行业的前端。2013年，远帆商行集团所使用的\"航天姿态控制技术和模糊算法+高强度轻便铝型材材料+工业设计+人机平衡系统+便携折叠技术开发+安全刹车控制系统，\"模块化设计思想荣获科技进步二等奖，并通过CE和ROHS等海外认证资格。公司旗下的专利品牌——示途平衡车，滑板车系列产品，更是采用进口部件，是目前拥有真正核心科学技术的绿色轻便智能代步工具之一。其主要零部件平衡陀螺仪、内置驱动器、控制器等，高速电机，均在严把质量关、保障用户使用安全的条件下进行生产和运营，给来自世界各地的消费者带来了前所未有的便捷舒适体验。\n完整的知识产权，一流的研发技术，使得远帆商行集团成为目前中国首批同时对有杆两轮智能平衡车、无杆两轮智能平衡车，以及电动独轮车，轻便折叠电动滑板车进行研发和销售的企业，其主打品牌示途代步车，也成为国内外消费者最信得过的智能外出交通系列产品。未来，该公司将继续秉承着源源不断的研发能力，在电动独轮车、电动滑板车、电动自行车、思维漂移车等平衡车系列产品的基础上，屡次将产品进行完善和升级，持续书写代步车生产领域的新篇章，让更多的消费者都能感受到示途的诚意，感觉到智能、轻便易携、绿色环保的完美出行效果。")
                        .setCancelable(true)
                        .setPositiveButton("返回", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
            }
            break;
        }
    }
}
