/*
 * Shows the user's shipping addresses in a pull-to-refresh list, loads them through AddressRPC and
 * keeps the in-memory list in step with EventBus messages. initEventAndData wires the toolbar, the
 * empty view and the refresh listener, then calls refreshList, which replaces shopAddresses and
 * hands it to the adapter. The deleteAddrs button also serves as the edit-mode flag: its
 * visibility decides the edit flag set on every address, both when it is toggled and after each
 * reload. The isSelect flag from the intent reaches the adapter once, when the adapter is built.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SnackbarUtils;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.adapter.ShopAddressAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.AddressRPC;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopAddress;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.view.FixedRecycleView;
import com.zenvatra.balancingcar.balancingcar.view.HorizontalDividerItemDecoration;
import com.zenvatra.balancingcar.balancingcar.view.MaterialHeader;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopAddrListActivity extends SwipeSimpleActivity {

    /**
     * Opens the list with isSelect set to true, the same value as the field's default.
     */
    public static void newInstance(Context context){
        Intent intent=new Intent(context,ShopAddrListActivity.class);
        intent.putExtra("isSelect",true);
        context.startActivity(intent);
    }

    /**
     * Both overloads put the isSelect extra, so getExtras is non-null when the activity is started
     * through them.
     */
    public static void newInstance(Context context, boolean isSelect){
        Intent intent=new Intent(context,ShopAddrListActivity.class);
        intent.putExtra("isSelect",isSelect);
        context.startActivity(intent);
    }

    @BindView(R.id.lv_recycler)
    FixedRecycleView lvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ShopAddressAdapter itemAdapter;
    /**
     * Replaced wholesale by each successful load. As a CopyOnWriteArrayList it lets the delAddress
     * branch remove entries while iterating over its snapshot.
     */
    private CopyOnWriteArrayList<ShopAddress> shopAddresses=new CopyOnWriteArrayList<>();

    private boolean isSelect=true;

    @BindView(R.id.delete_addrs)
    SuperTextView deleteAddrs;

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_addr_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).keyboardEnable(true).init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_shop_addr, menu);
        menu.findItem(R.id.action_manager_addr).setIcon(
                new IconDrawable(this, FontAwesomeIcons.fa_gears)
                        .colorRes(R.color.white)
                        .actionBarSize());
        return true;
    }

    @Override
    protected void initEventAndData() {

        setToolBar(toolbar,"收货地址");

        // Read before the adapter is built, because ShopAddressAdapter receives this value only in
        // its constructor.
        isSelect=getIntent().getExtras().getBoolean("isSelect",true);

        // The gears menu item toggles edit mode through toAddAddress. Every menu item click is
        // reported as handled.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if(item.getItemId()==R.id.action_manager_addr){
                    toAddAddress();
                }
                return true;
            }
        });


        // This button is visible only in edit mode, and a tap opens the page for entering a new
        // address.
        deleteAddrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入新建地址页面
                ShopAddAddressActivity.newInstance(mContext);
            }
        });



        refreshLayout.setRefreshHeader(new MaterialHeader(mContext).setShowBezierWave(true));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setPrimaryColorsId(R.color.bg_page, R.color.colorPrimary);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);


        // Separates the address cards with a 10 dp divider in the page background color.
        lvRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .color(ColorUtil.getColor(mContext,R.color.bg_page))
                        .size(App.dip2px(10))
                        .build());

        lvRecycler.setLayoutManager(layoutManager);
        lvRecycler.setHasFixedSize(true);
        itemAdapter=new ShopAddressAdapter(isSelect,shopAddresses);


        //获取缺省空布局
        itemAdapter.setEmptyView(R.layout.empty_view,lvRecycler);
        View emptyView = itemAdapter.getEmptyView();
        IconTextView tipIcon=emptyView.findViewById(R.id.tip_icon);
        tipIcon.setText("{fa-map-marker 40sp}");
        TextView tipTv=emptyView.findViewById(R.id.text);
        tipTv.setText("您未设置收货地址\n点击添加...");


        // Tapping the empty view's icon or its text toggles edit mode, the same action as the
        // toolbar menu item.
        View.OnClickListener clickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAddAddress();
            }
        };

        tipIcon.setOnClickListener(clickListener);
        tipTv.setOnClickListener(clickListener);

        lvRecycler.setAdapter(itemAdapter);
        itemAdapter.setHeaderAndEmpty(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });

        // Initial load. Later reloads come from pull-to-refresh or from the new_addr event.
        refreshList();

    }

    /**
     * Fetches the address list and replaces shopAddresses on success. A callback may arrive after
     * the views are unbound, so each one checks the bound views for null first. The failure path
     * stops the refresh animation and shows the server message in an error snackbar.
     */
    private void refreshList() {
        AddressRPC.getAddrList(new AddressRPC.OnHttpAddressListBackInterFace() {
            @Override
            public void onSuccess(CopyOnWriteArrayList<ShopAddress> shopAddresses) {
                if(refreshLayout==null)return;
                //查询成功回调
                for (ShopAddress shopAddress:shopAddresses){
                    // Carries the current edit mode over to the freshly loaded items, so a reload
                    // while deleteAddrs is visible keeps the list in edit mode.
                    shopAddress.setEdit(deleteAddrs.getVisibility()==View.VISIBLE);
                }
                ShopAddrListActivity.this.shopAddresses=shopAddresses;
                itemAdapter.setNewData(ShopAddrListActivity.this.shopAddresses);
                refreshLayout.finishRefresh();

            }

            @Override
            public void onFail(int code, String msg) {
                //查询失败回调
                if(refreshLayout!=null)refreshLayout.finishRefresh();
                if(lvRecycler!=null)SnackbarUtils.with(lvRecycler).setMessage(msg).showError();
            }
        });
    }

    /**
     * Flips deleteAddrs between VISIBLE and GONE, then sets each address's edit flag to match the
     * new state. For example, from GONE it becomes VISIBLE and every item gets setEdit(true).
     */
    private void toAddAddress() {
        deleteAddrs.setVisibility(deleteAddrs.getVisibility()==View.VISIBLE? View.GONE: View.VISIBLE);
        for(ShopAddress shopAddress:shopAddresses){
            shopAddress.setEdit(deleteAddrs.getVisibility()==View.VISIBLE);
        }
        itemAdapter.setNewData(shopAddresses);
    }


    /**
     * Handles list events on the main thread. Each type string is tested separately, so an event
     * runs only the branch whose text it matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {

        if(event.getTypeText().equals("new_addr")){
            // autoRefresh triggers the OnRefreshListener, which reloads the list through
            // refreshList.
            refreshLayout.autoRefresh();
        }

        if(event.getTypeText().equals("selectAddress")
                ){
            // 返回选中地址
            finish();
        }


        if(event.getTypeText().equals("delAddress")){

            // paramObj must be a Long address id here; the cast fails on any other type.
            long addressId=(Long)event.getParamObj();
            // Iteration runs over the list's snapshot, so removing inside the loop does not throw,
            // and every entry with the matching id is removed.
            for(ShopAddress shopAddress:shopAddresses){
                if(shopAddress.getAddressId().equals(addressId)){
                    shopAddresses.remove(shopAddress);
                }
            }
            itemAdapter.setNewData(shopAddresses);

        }

        if(event.getTypeText().equals("setAddressDefult")){
            //选择的默认项目

            long addressId=(Long)event.getParamObj();

            // Leaves only the addresses with the matching id marked as default and clears the flag
            // on the rest. If no id matches, no address stays default.
            for(ShopAddress shopAddress:shopAddresses){
                shopAddress.setDefult(shopAddress.getAddressId().equals(addressId));
            }
            itemAdapter.setNewData(shopAddresses);

        }

    }

}
