/*
 * Shows the shopping cart as a pull-to-refresh list with a select-all box, a running total and a
 * checkout button. Items come from StoreRPC.getAllCartList into shopCartItemList. reCulData
 * derives the checked count, total price, select-all state and button look from that list after
 * every load, every deletion and every per-item check change reported over EventBus. Checkout
 * hands the checked items to ShopPrepareOrderActivity, and the toolbar trash item removes the
 * checked items on the server and then locally. Each successful load or deletion also posts a
 * tosetcartnumber event.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SnackbarUtils;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.adapter.ShopCartAdapter;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.StoreRPC;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.simple.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.LogUtil;
import com.zenvatra.balancingcar.balancingcar.view.FixedRecycleView;
import com.zenvatra.balancingcar.balancingcar.view.HorizontalDividerItemDecoration;
import com.zenvatra.balancingcar.balancingcar.view.MaterialHeader;
import com.zenvatra.balancingcar.balancingcar.view.SmoothCheckBox;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCartActivity extends SwipeSimpleActivity {
    public static void newInstance(Context context){
        Intent intent=new Intent(context,ShopCartActivity.class);
        context.startActivity(intent);
    }
    @BindView(R.id.lv_recycler)
    FixedRecycleView lvRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.smoothCheckBox)
    SmoothCheckBox smoothCheckBox;
    @BindView(R.id.tag_tv)
    TextView tagTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.settlement_tv)
    SuperTextView settlementTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Override
    protected int getLayout() {
        return R.layout.activity_shop_cart;
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(toolbar).keyboardEnable(true).init();
    }

    /**
     * Built once in initEventAndData with the initial empty list. Later data reaches it only
     * through setNewData.
     */
    private ShopCartAdapter itemAdapter;

    /**
     * The source for selection and totals. It is replaced by each successful load and trimmed in
     * place on deletion, and as a CopyOnWriteArrayList it lets delectCart remove entries while
     * iterating.
     */
    private CopyOnWriteArrayList<ShopCartItem> shopCartItemList=new CopyOnWriteArrayList<>();

    @Override
    protected void initEventAndData() {

        setToolBar(toolbar,"购物车");

        // Only the trash item does anything, but every click is reported as handled.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if(item.getItemId()==R.id.action_delect){
                    //点击删除选中的购物车项目
                    delectCart();
                }
                return true;
            }
        });

        refreshLayout.setRefreshHeader(new MaterialHeader(mContext).setShowBezierWave(true));
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setPrimaryColorsId(R.color.bg_page, R.color.colorPrimary);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);


        lvRecycler.setLayoutManager(layoutManager);
        lvRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .color(ColorUtil.getColor(mContext,R.color.bg_page))
                        .size(1)
                        .build());
        lvRecycler.setHasFixedSize(true);
        itemAdapter=new ShopCartAdapter(shopCartItemList);


        //获取缺省空布局
        itemAdapter.setEmptyView(R.layout.empty_view,lvRecycler);
        View emptyView = itemAdapter.getEmptyView();
        IconTextView tipIcon=emptyView.findViewById(R.id.tip_icon);
        tipIcon.setText("{fa-cart-arrow-down 40sp}");
        TextView tipTv=emptyView.findViewById(R.id.text);
        tipTv.setText("购物车空空如也...");

        lvRecycler.setAdapter(itemAdapter);
        itemAdapter.setHeaderAndEmpty(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();

            }
        });

        // The zero-delay post runs the first load on a later pass of the main loop instead of
        // inside initEventAndData.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        }, 0);

        // Gathers only the checked items for checkout. reCulData disables this button when no item
        // is checked, so it normally passes a non-empty list.
        settlementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("------");
                List<ShopCartItem> selectShopCartItemList=new ArrayList<>();
                for(ShopCartItem shopCartItem:shopCartItemList){
                    if(shopCartItem.isCheck()){
                        selectShopCartItemList.add(shopCartItem);
                    }
                }
                //开始跳转去结算
                ShopPrepareOrderActivity.newInstance(mContext,selectShopCartItemList);
            }
        });

        // Select-all toggle. isChecked is read before setChecked flips it, so every item gets the
        // box's new state. From unchecked, each item becomes checked and then the box shows
        // checked. The items are also put into edit mode.
        smoothCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for(ShopCartItem shopCartItem:shopCartItemList){
                    //反选 操作一下
                    shopCartItem.setCheck(!smoothCheckBox.isChecked());
                    shopCartItem.setEdit(true);
                }

                smoothCheckBox.setChecked(!smoothCheckBox.isChecked());
                itemAdapter.setNewData(shopCartItemList);

            }
        });

        // Runs on the still-empty list, so the footer starts at ¥0.0 with count 0 and a disabled
        // gray button.
        reCulData();
    }

    /**
     * Loads the full cart. The count event and the field assignment happen before the null check,
     * so the list is replaced even when the views are already unbound and only the UI work is
     * skipped. On failure the refresh animation stops and the server message appears in an error
     * snackbar.
     */
    private void refreshList(){
        StoreRPC.getAllCartList(new StoreRPC.OnHttpShopCartListInterFace() {
            @Override
            public void onSuccess(CopyOnWriteArrayList<ShopCartItem> shopCartItems) {
                EventBus.getDefault().post(new EventComm("tosetcartnumber",shopCartItems.size()));
                ShopCartActivity.this.shopCartItemList=shopCartItems;

                if(lvRecycler==null||itemAdapter==null){
                    return;
                }
                itemAdapter.setNewData(shopCartItems);
                refreshLayout.finishRefresh();

                reCulData();

            }

            @Override
            public void onFail(int code, String msg) {
                //查询失败回调
                if(refreshLayout!=null)refreshLayout.finishRefresh();
                if(lvRecycler!=null)SnackbarUtils.with(lvRecycler).setMessage(msg).showError();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_shop_cart_delect, menu);
        menu.findItem(R.id.action_delect).setIcon(
                new IconDrawable(this, FontAwesomeIcons.fa_trash)
                        .colorRes(R.color.white)
                        .actionBarSize());
        return true;
    }

    /**
     * Recomputes the footer from shopCartItemList, counting and summing only the checked items.
     * Example: checked items priced 12.5 and 7.333 give count 2 and price 19.833, shown as ¥19.83
     * and 结算（2).
     */
    private void reCulData() {
        //需要提交的数量
        int submitOrderNum=0;

        double price=0;

        for(ShopCartItem shopCartItem:shopCartItemList){
            if(shopCartItem.isCheck()){
                submitOrderNum++;
                price+=shopCartItem.getPriceNew();
            }
        }

        // Select-all shows checked only when every item is checked and at least one exists. An
        // empty cart has size 0, which equals count 0, hence the extra test.
        smoothCheckBox.setChecked(shopCartItemList.size()==submitOrderNum&&submitOrderNum!=0);
        // tagTv is hidden, though it keeps its space, whenever the total is zero.
        tagTv.setVisibility(price>0?View.VISIBLE:View.INVISIBLE);
        // Rounds half up to two decimals and then converts back to a double, so trailing zeros
        // drop: a total of 20 shows as ¥20.0.
        priceTv.setText("¥"+BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).doubleValue());

        settlementTv.setText("结算（"+submitOrderNum+")");

        // With nothing checked, the button gets black text on a gray gradient and is disabled.
        // Otherwise it gets white text on a colormain1-to-red gradient.
        settlementTv.setTextColor(submitOrderNum>0?Color.WHITE:Color.BLACK);
        settlementTv.setShaderStartColor(submitOrderNum>0? ColorUtil.getColor(mContext,R.color.colormain1):Color.GRAY);
        settlementTv.setShaderEndColor(submitOrderNum>0?ColorUtil.getColor(mContext,R.color.red):ColorUtil.getColor(mContext,R.color.gray2));

        settlementTv.setEnabled(submitOrderNum>0);

    }



    /**
     * Main-thread handler. A per-item checkbox change recomputes the footer, and creaetOrderOK
     * reloads the cart through autoRefresh and the refresh listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm event) {

        if(event.getTypeText().equals("cart_adapter_checkBox_change")){
            //用户选择了某项，需要重新计算
            reCulData();
        }

        if(event.getTypeText().equals("creaetOrderOK")){
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Deletes the checked items. Cart ids are turned into strings with String.valueOf, both when
     * sent and when matched back against the list, so both sides use the same form.
     */
    private void delectCart(){
        if(lvRecycler==null||itemAdapter==null){
            return;
        }
        List<String> cartIds=new ArrayList<>();

        for(ShopCartItem shopCartItem:shopCartItemList){
            if(shopCartItem.isCheck()){
                cartIds.add(String.valueOf(shopCartItem.getCartId()));
            }
        }

        // With nothing checked, shows a hint and sends no request.
        if(cartIds.size() == 0){
            SnackbarUtils.with(lvRecycler).setMessage("请先勾选要删除的选项").showError();
            return;
        }

        StoreRPC.removeCart(cartIds, new HttpUtil.OnHttpInterFace() {
            @Override
            public void onSuccess(int code, String msg, Object o) {

                // Forwards the server's reply object o as the payload of the cart count event.
                EventBus.getDefault().post(new EventComm("tosetcartnumber",o));

                // Removes each item whose cart id is among the sent ids, and the inner break stops
                // at the first matching id. Iterating the snapshot lets the removal happen inside
                // the loop.
                for(ShopCartItem item1:shopCartItemList){
                    for(String cid:cartIds){
                        if(cid.equals(String.valueOf(item1.getCartId()))){
                            shopCartItemList.remove(item1);
                            break;
                        }
                    }
                }
                itemAdapter.setNewData(shopCartItemList);
                // Recomputes the totals only while the views are still bound.
                if(lvRecycler!=null){
                    reCulData();
                }

            }

            @Override
            public void onFail(int code, String msg) {
                // A failure after unbinding is dropped silently. Otherwise a fixed error snackbar
                // is shown, and the list stays unchanged.
                if(lvRecycler==null||itemAdapter==null){
                    return;
                }
                SnackbarUtils.with(lvRecycler).setMessage("删除失败哦").showError();
            }
        });

    }




}
