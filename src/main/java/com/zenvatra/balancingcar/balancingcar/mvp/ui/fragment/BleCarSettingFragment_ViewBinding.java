/*
 * Connects a BleCarSettingFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches a debouncing click listener to
 * fourteen of them, all of which forward to the fragment's single onViewClicked(View) handler.
 * Those fourteen clickable views are also kept in this object's own fields, so unbind() can still
 * detach their listeners after it has cleared the fragment's fields. The constructor runs once on
 * the UI thread before the fragment touches any bound field, and unbind() may run at most once
 * after it; a second call throws.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.BubbleSeekBar;

/**
 * Implements the library's Unbinder, so the fragment can hold this object and call unbind() when
 * its view is destroyed, without knowing which views were bound.
 */
public class BleCarSettingFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind() sets it to null, which is how a second
     * unbind() call is detected.
     */
    private BleCarSettingFragment target;

    /**
     * One field for each view that got a click listener in the constructor. They are held apart
     * from the fragment's fields because unbind() nulls those fields first and still needs these
     * views afterwards to remove the listeners.
     */
    private View viewStTopNandu;
    private View viewStTopWeitiao;
    private View viewStTopJichu;
    private View viewStTopSudu;
    private View viewStTopFenweideng;
    private View viewStTopGensui;
    private View viewStTopDongli;
    private View viewStTopJiaoxue;
    private View viewLlRootHuifu;
    private View viewStTopQidong;
    private View viewStTopKongzhi;
    private View viewStTopXiumian;
    private View viewStTopYuyinzhushou;
    private View viewStTopUpdate;

    /**
     * Annotated to run on the main thread, with source being the root of the fragment's inflated
     * layout. Every lookup is required: if an id is absent from source, or the view found is not
     * of the declared class, the library throws IllegalStateException with the quoted field
     * description in its message. Fields bound before that point stay set.
     */
    @UiThread
    public BleCarSettingFragment_ViewBinding(final BleCarSettingFragment target, View source) {
        this.target = target;

        // The toolbar widgets, including toolbarBack, are bound as plain references with no
        // listener attached here.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", SuperTextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        // One local reused for every click-bound view, so the lookup, cast, stash and listener
        // registration in each group all refer to the same freshly found instance.
        View view;
        // Click-bound views take two steps. findRequiredView returns the untyped View that
        // receives the listener, and castView then narrows it for the fragment field. The
        // description names both the field and the method, so an error for a missing id reports
        // both.
        view = Utils.findRequiredView(source, R.id.st_top_nandu, "field 'stTopNandu' and method 'onViewClicked'");
        target.stTopNandu = Utils.castView(view, R.id.st_top_nandu, "field 'stTopNandu'", SuperTextView.class);
        viewStTopNandu = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable post of the
        // previous accepted click has run on the main thread. That gate is shared by all such
        // listeners, so two quick taps on different buttons yield one onViewClicked call. The
        // anonymous class captures the final target, which is why unbind() removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click-bound view forwards here with the clicked view, so any per-button
                // behaviour depends on what onViewClicked does with p0.
                target.onViewClicked(p0);
            }
        });
        // The field keeps pointing at the ViewStub itself. Once the stub is inflated it is removed
        // from the hierarchy, and the inflated layout is reached through the view that inflate()
        // returns, not through this field.
        target.vsNandu = Utils.findRequiredViewAsType(source, R.id.vs_nandu, "field 'vsNandu'", ViewStub.class);
        view = Utils.findRequiredView(source, R.id.st_top_weitiao, "field 'stTopWeitiao' and method 'onViewClicked'");
        target.stTopWeitiao = Utils.castView(view, R.id.st_top_weitiao, "field 'stTopWeitiao'", SuperTextView.class);
        viewStTopWeitiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vsWeitiao = Utils.findRequiredViewAsType(source, R.id.vs_weitiao, "field 'vsWeitiao'", ViewStub.class);
        view = Utils.findRequiredView(source, R.id.st_top_jichu, "field 'stTopJichu' and method 'onViewClicked'");
        target.stTopJichu = Utils.castView(view, R.id.st_top_jichu, "field 'stTopJichu'", SuperTextView.class);
        viewStTopJichu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vsJichu = Utils.findRequiredViewAsType(source, R.id.vs_jichu, "field 'vsJichu'", ViewStub.class);
        view = Utils.findRequiredView(source, R.id.st_top_sudu, "field 'stTopSudu' and method 'onViewClicked'");
        target.stTopSudu = Utils.castView(view, R.id.st_top_sudu, "field 'stTopSudu'", SuperTextView.class);
        viewStTopSudu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vsSudu = Utils.findRequiredViewAsType(source, R.id.vs_sudu, "field 'vsSudu'", ViewStub.class);
        view = Utils.findRequiredView(source, R.id.st_top_fenweideng, "field 'stTopFenweideng' and method 'onViewClicked'");
        target.stTopFenweideng = Utils.castView(view, R.id.st_top_fenweideng, "field 'stTopFenweideng'", SuperTextView.class);
        viewStTopFenweideng = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vsFenweideng = Utils.findRequiredViewAsType(source, R.id.vs_fenweideng, "field 'vsFenweideng'", ViewStub.class);
        view = Utils.findRequiredView(source, R.id.st_top_gensui, "field 'stTopGensui' and method 'onViewClicked'");
        target.stTopGensui = Utils.castView(view, R.id.st_top_gensui, "field 'stTopGensui'", SuperTextView.class);
        viewStTopGensui = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vsGensui = Utils.findRequiredViewAsType(source, R.id.vs_gensui, "field 'vsGensui'", ViewStub.class);
        // Plain lookups for the device info text, the observable scroll container and the
        // pull-to-refresh layout; none of them gets a listener here.
        target.tvDeviceInfo = Utils.findRequiredViewAsType(source, R.id.tv_device_info, "field 'tvDeviceInfo'", TextView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ObservableScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Unlike the six header buttons above, the next two click-bound buttons have no ViewStub
        // bound after them.
        view = Utils.findRequiredView(source, R.id.st_top_dongli, "field 'stTopDongli' and method 'onViewClicked'");
        target.stTopDongli = Utils.castView(view, R.id.st_top_dongli, "field 'stTopDongli'", SuperTextView.class);
        viewStTopDongli = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.st_top_jiaoxue, "field 'stTopJiaoxue' and method 'onViewClicked'");
        target.stTopJiaoxue = Utils.castView(view, R.id.st_top_jiaoxue, "field 'stTopJiaoxue'", SuperTextView.class);
        viewStTopJiaoxue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This clickable view is a LinearLayout rather than a SuperTextView, so castView checks
        // against LinearLayout. If the element's type in the layout changes, this class argument
        // must change with it.
        view = Utils.findRequiredView(source, R.id.ll_root_huifu, "field 'llRootHuifu' and method 'onViewClicked'");
        target.llRootHuifu = Utils.castView(view, R.id.ll_root_huifu, "field 'llRootHuifu'", LinearLayout.class);
        viewLlRootHuifu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Every lookup is independent, so the order of these plain bindings has no effect on the
        // result; all of them must succeed.
        target.llXiumianOpen = Utils.findRequiredViewAsType(source, R.id.ll_xiumian_open, "field 'llXiumianOpen'", LinearLayout.class);
        target.llXiumianClose = Utils.findRequiredViewAsType(source, R.id.ll_xiumian_close, "field 'llXiumianClose'", LinearLayout.class);
        // For each dongli option, the selector image and its row are bound, then the section's
        // root and body layouts. Only stTopDongli above carries a listener; these are plain
        // references.
        target.dongliSelectJieneng = Utils.findRequiredViewAsType(source, R.id.dongli_select_jieneng, "field 'dongliSelectJieneng'", ImageView.class);
        target.llDongliJieneng = Utils.findRequiredViewAsType(source, R.id.ll_dongli_jieneng, "field 'llDongliJieneng'", LinearLayout.class);
        target.dongliSelectZhengchang = Utils.findRequiredViewAsType(source, R.id.dongli_select_zhengchang, "field 'dongliSelectZhengchang'", ImageView.class);
        target.llDongliZhengchang = Utils.findRequiredViewAsType(source, R.id.ll_dongli_zhengchang, "field 'llDongliZhengchang'", LinearLayout.class);
        target.llRootDongli = Utils.findRequiredViewAsType(source, R.id.ll_root_dongli, "field 'llRootDongli'", LinearLayout.class);
        target.llDongli = Utils.findRequiredViewAsType(source, R.id.ll_dongli, "field 'llDongli'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.st_top_qidong, "field 'stTopQidong' and method 'onViewClicked'");
        target.stTopQidong = Utils.castView(view, R.id.st_top_qidong, "field 'stTopQidong'", SuperTextView.class);
        viewStTopQidong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern for the qidong section: paired selector images and rows, then root and
        // body, with no listeners.
        target.qidongSelectLingsu = Utils.findRequiredViewAsType(source, R.id.qidong_select_lingsu, "field 'qidongSelectLingsu'", ImageView.class);
        target.llQidongLingsu = Utils.findRequiredViewAsType(source, R.id.ll_qidong_lingsu, "field 'llQidongLingsu'", LinearLayout.class);
        target.qidongSelectHuaxing = Utils.findRequiredViewAsType(source, R.id.qidong_select_huaxing, "field 'qidongSelectHuaxing'", ImageView.class);
        target.llQidongHuaxing = Utils.findRequiredViewAsType(source, R.id.ll_qidong_huaxing, "field 'llQidongHuaxing'", LinearLayout.class);
        target.llRootQidong = Utils.findRequiredViewAsType(source, R.id.ll_root_qidong, "field 'llRootQidong'", LinearLayout.class);
        target.llQidong = Utils.findRequiredViewAsType(source, R.id.ll_qidong, "field 'llQidong'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.st_top_kongzhi, "field 'stTopKongzhi' and method 'onViewClicked'");
        target.stTopKongzhi = Utils.castView(view, R.id.st_top_kongzhi, "field 'stTopKongzhi'", SuperTextView.class);
        viewStTopKongzhi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern for the kongzhi section, again with no listeners attached.
        target.kongzhiSelectShoubing = Utils.findRequiredViewAsType(source, R.id.kongzhi_select_shoubing, "field 'kongzhiSelectShoubing'", ImageView.class);
        target.llKongzhiShoubing = Utils.findRequiredViewAsType(source, R.id.ll_kongzhi_shoubing, "field 'llKongzhiShoubing'", LinearLayout.class);
        target.kongzhiSelectHuaxing = Utils.findRequiredViewAsType(source, R.id.kongzhi_select_huaxing, "field 'kongzhiSelectHuaxing'", ImageView.class);
        target.llKongzhiHuaxing = Utils.findRequiredViewAsType(source, R.id.ll_kongzhi_huaxing, "field 'llKongzhiHuaxing'", LinearLayout.class);
        target.llRootKongzhi = Utils.findRequiredViewAsType(source, R.id.ll_root_kongzhi, "field 'llRootKongzhi'", LinearLayout.class);
        target.llKongzhi = Utils.findRequiredViewAsType(source, R.id.ll_kongzhi, "field 'llKongzhi'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.st_top_xiumian, "field 'stTopXiumian' and method 'onViewClicked'");
        target.stTopXiumian = Utils.castView(view, R.id.st_top_xiumian, "field 'stTopXiumian'", SuperTextView.class);
        viewStTopXiumian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xiumianSelectKai = Utils.findRequiredViewAsType(source, R.id.xiumian_select_kai, "field 'xiumianSelectKai'", ImageView.class);
        target.xiumianSelectGuan = Utils.findRequiredViewAsType(source, R.id.xiumian_select_guan, "field 'xiumianSelectGuan'", ImageView.class);
        // The seek bar is bound as a plain reference; no progress listener is attached by this
        // class.
        target.bsbXiumian = Utils.findRequiredViewAsType(source, R.id.bsb_xiumian, "field 'bsbXiumian'", BubbleSeekBar.class);
        target.llRootXiumian = Utils.findRequiredViewAsType(source, R.id.ll_root_xiumian, "field 'llRootXiumian'", LinearLayout.class);
        target.llXiumian = Utils.findRequiredViewAsType(source, R.id.ll_xiumian, "field 'llXiumian'", LinearLayout.class);
        // These two huifu buttons get no listener here, even though their container llRootHuifu
        // does, so this binding routes no click from them to onViewClicked.
        target.huifuJiaozheng = Utils.findRequiredViewAsType(source, R.id.huifu_jiaozheng, "field 'huifuJiaozheng'", SuperTextView.class);
        target.huifuChuchang = Utils.findRequiredViewAsType(source, R.id.huifu_chuchang, "field 'huifuChuchang'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.st_top_yuyinzhushou, "field 'stTopYuyinzhushou' and method 'onViewClicked'");
        target.stTopYuyinzhushou = Utils.castView(view, R.id.st_top_yuyinzhushou, "field 'stTopYuyinzhushou'", SuperTextView.class);
        viewStTopYuyinzhushou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // stTopUpdate is bound between the yuyinzhushou header and that section's rows; its
        // listener is wired the same way as the others.
        view = Utils.findRequiredView(source, R.id.st_top_update, "field 'stTopUpdate' and method 'onViewClicked'");
        target.stTopUpdate = Utils.castView(view, R.id.st_top_update, "field 'stTopUpdate'", SuperTextView.class);
        viewStTopUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Rows of the yuyinzhushou section, bound last as plain references.
        target.yuyinzhushouSelectKai = Utils.findRequiredViewAsType(source, R.id.yuyinzhushou_select_kai, "field 'yuyinzhushouSelectKai'", ImageView.class);
        target.llYuyinzhushouOpen = Utils.findRequiredViewAsType(source, R.id.ll_yuyinzhushou_open, "field 'llYuyinzhushouOpen'", LinearLayout.class);
        target.yuyinzhushouSelectGuan = Utils.findRequiredViewAsType(source, R.id.yuyinzhushou_select_guan, "field 'yuyinzhushouSelectGuan'", ImageView.class);
        target.llYuyinzhushouClose = Utils.findRequiredViewAsType(source, R.id.ll_yuyinzhushou_close, "field 'llYuyinzhushouClose'", LinearLayout.class);
        target.llRootYuyinzhushou = Utils.findRequiredViewAsType(source, R.id.ll_root_yuyinzhushou, "field 'llRootYuyinzhushou'", LinearLayout.class);
        target.llYuyinzhushou = Utils.findRequiredViewAsType(source, R.id.ll_yuyinzhushou, "field 'llYuyinzhushou'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BleCarSettingFragment target = this.target;
        // Makes unbind one-shot: after a previous call the stored target is null. this.target is
        // cleared before any other step, so even a call interrupted by an exception is not run
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields keeps the fragment from holding views of a layout being torn down.
        // The list matches every field assigned in the constructor, so a newly bound field needs a
        // matching line here.
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.appBarLayout = null;
        target.stTopNandu = null;
        target.vsNandu = null;
        target.stTopWeitiao = null;
        target.vsWeitiao = null;
        target.stTopJichu = null;
        target.vsJichu = null;
        target.stTopSudu = null;
        target.vsSudu = null;
        target.stTopFenweideng = null;
        target.vsFenweideng = null;
        target.stTopGensui = null;
        target.vsGensui = null;
        target.tvDeviceInfo = null;
        target.scroll = null;
        target.refreshLayout = null;
        target.stTopDongli = null;
        target.stTopJiaoxue = null;
        target.llRootHuifu = null;
        target.llXiumianOpen = null;
        target.llXiumianClose = null;
        target.dongliSelectJieneng = null;
        target.llDongliJieneng = null;
        target.dongliSelectZhengchang = null;
        target.llDongliZhengchang = null;
        target.llRootDongli = null;
        target.llDongli = null;
        target.stTopQidong = null;
        target.qidongSelectLingsu = null;
        target.llQidongLingsu = null;
        target.qidongSelectHuaxing = null;
        target.llQidongHuaxing = null;
        target.llRootQidong = null;
        target.llQidong = null;
        target.stTopKongzhi = null;
        target.kongzhiSelectShoubing = null;
        target.llKongzhiShoubing = null;
        target.kongzhiSelectHuaxing = null;
        target.llKongzhiHuaxing = null;
        target.llRootKongzhi = null;
        target.llKongzhi = null;
        target.stTopXiumian = null;
        target.xiumianSelectKai = null;
        target.xiumianSelectGuan = null;
        target.bsbXiumian = null;
        target.llRootXiumian = null;
        target.llXiumian = null;
        target.huifuJiaozheng = null;
        target.huifuChuchang = null;
        target.stTopYuyinzhushou = null;
        target.stTopUpdate = null;
        target.yuyinzhushouSelectKai = null;
        target.llYuyinzhushouOpen = null;
        target.yuyinzhushouSelectGuan = null;
        target.llYuyinzhushouClose = null;
        target.llRootYuyinzhushou = null;
        target.llYuyinzhushou = null;

        // Removing each listener breaks the chain from a still-referenced view through the
        // anonymous listener to the captured fragment. The stashed views are used because the
        // fragment's own fields were already nulled above.
        viewStTopNandu.setOnClickListener(null);
        viewStTopNandu = null;
        viewStTopWeitiao.setOnClickListener(null);
        viewStTopWeitiao = null;
        viewStTopJichu.setOnClickListener(null);
        viewStTopJichu = null;
        viewStTopSudu.setOnClickListener(null);
        viewStTopSudu = null;
        viewStTopFenweideng.setOnClickListener(null);
        viewStTopFenweideng = null;
        viewStTopGensui.setOnClickListener(null);
        viewStTopGensui = null;
        viewStTopDongli.setOnClickListener(null);
        viewStTopDongli = null;
        viewStTopJiaoxue.setOnClickListener(null);
        viewStTopJiaoxue = null;
        viewLlRootHuifu.setOnClickListener(null);
        viewLlRootHuifu = null;
        viewStTopQidong.setOnClickListener(null);
        viewStTopQidong = null;
        viewStTopKongzhi.setOnClickListener(null);
        viewStTopKongzhi = null;
        viewStTopXiumian.setOnClickListener(null);
        viewStTopXiumian = null;
        viewStTopYuyinzhushou.setOnClickListener(null);
        viewStTopYuyinzhushou = null;
        viewStTopUpdate.setOnClickListener(null);
        viewStTopUpdate = null;
    }
}
