/*
 * Shows the shopping cart and lets the user check items, delete the checked ones or carry them
 * into order preparation. Loading goes through the injected StorePresenter: loadCart asks for the
 * list, and showResponse or showError take the outcome. deleteSelected sends the checked cart ids,
 * and showCartResult takes a list of removed ids. cartItems is the shared state that the adapter,
 * the select-all box and refreshSummary all read. EventBus messages refresh the summary, reload
 * after an order, or close the screen after payment.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SnackbarUtils;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.contract.ShopContract;
import com.zenvatra.balancingcar.balancingcar.di.ShopCartComponent2;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopCartItem;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.StorePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter.ShopCartAdapter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.HorizontalDividerItemDecoration;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.ShimmerRecyclerView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SmoothCheckBox;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCartActivity extends SwipeSimpleActivity<StorePresenter> implements ShopContract.ShopView {

    /**
     * Created in initViews over cartItems; each later replacement of the list is pushed to it with
     * setNewData, so the adapter and cartItems hold the same list.
     */
    private ShopCartAdapter adapter;

    /**
     * Without a stored token the cart is not opened; a dialog is shown instead. Its positive
     * button re-checks the token at click time and opens LoginActivity only if the token is still
     * empty.
     */
    public static void start(final Context context){
        if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
            new AlertDialog.Builder(context).setMessage("请您登录...").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                        if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }
                }
            }).setNegativeButton("取消",null).show();
            return;
        }
        context.startActivity(new Intent(context, ShopCartActivity.class));
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_cart;
    }

    @BindView(R.id.lv_recycler)
    ShimmerRecyclerView lvRecycler;


    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.smoothCheckBox)
    SmoothCheckBox smoothCheckBox;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.settlement_tv)
    SuperTextView settlementTv;
    @BindView(R.id.tag_tv)
    TextView tagTv;


    //购物车内容
    private List<ShopCartItem> cartItems = new ArrayList<>();

    @Override
    protected void initViews() {
        // the delete item of onCreateOptionsMenu shows in this toolbar
        setSupportActionBar(toolbar);
        setupToolbarTitle(toolbar,"购物车");
        inflateStateViews(lvRecycler);
        // Any menu item click is consumed by returning true, but only action_delect triggers
        // deletion.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int id = menuItem.getItemId();
                if (id == R.id.action_delect) {
                    deleteSelected();

                }
                return true;
            }
        });
        // Pull-to-refresh uses a material header with a bezier wave; pulling reloads the cart
        // through the listener set further down.
        refreshLayout.setRefreshHeader(new MaterialHeader(context).setShowBezierWave(true));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setPrimaryColorsId(R.color.bg_page,R.color.colorPrimary);
        LinearLayoutManager manager=new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false);
        lvRecycler.setLayoutManager(manager);
       lvRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
               .color(ColorUtils2.getColor(context,R.color.bg_page))
               .size(1)
               .build());
       lvRecycler.setHasFixedSize(true);

        // The adapter starts on the same list object as cartItems, which stays empty until the
        // first response.
        adapter =  new ShopCartAdapter(cartItems);
        adapter.setEmptyView(R.layout.empty_view, lvRecycler);
        setEmptyMessage(R.drawable.loading,"购物车空空如也...");
        // Tapping the error view swaps in the loading view and retries the load.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setEmptyView(loadingView);
                loadCart();
            }
        });
        lvRecycler.setAdapter(adapter);
       adapter.setHeaderAndEmpty(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadCart();
            }
        });

        settlementTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Timber.e("------");
                    // Collects only the checked items, in cart order. refreshSummary disables this
                    // button while none are checked.
                    List<ShopCartItem> checkedItems=new ArrayList<>();
                    for(ShopCartItem cartItem: cartItems)
                    {
                        if(cartItem.isCheck())
                        {
                            checkedItems.add(cartItem);
                        }
                    }
                    ShopPrepareOrderActivity.startWithItems(context,checkedItems);
            }
        });

        smoothCheckBox.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view) {
                for(ShopCartItem item: cartItems)
                {
                    // Each item takes the opposite of the box's current state before the box
                    // itself is flipped on the next line, so the order of these steps matters. For
                    // example, with the box unchecked every item becomes checked and then the box
                    // turns checked. With an empty cart the box stays unchecked.
                    item.setCheck(!smoothCheckBox.isChecked());
                    item.setEdit(true);
                }
                smoothCheckBox.setChecked(cartItems.size()==0 ? false : !smoothCheckBox.isChecked());
                // setNewData redraws the rows with the changed check flags.
                adapter.setNewData(cartItems);
            }
        });

        // Runs before any data arrives, so the total starts at zero and the settlement button
        // starts disabled; the loading view stays until the presenter answers.
        refreshSummary();
        adapter.setEmptyView(loadingView);
        loadCart();

    }

    @Override
    protected void initData() {
        super.initData();
        mImmersionBar.titleBar(toolbar).keyboardEnable(true).init();
    }
    /**
     * Each call asks the presenter for a fresh list, which showResponse then puts in place of
     * cartItems as a whole.
     */
    private void loadCart() {
        mPresenter.loadCartList();
    }

    private void  deleteSelected() {
        // Returns early once the views have been unbound.
        if (lvRecycler == null || adapter == null) return;
        List<String> cartids=new ArrayList<>();
        for(ShopCartItem cartItem: cartItems)
        {
            if(cartItem.isCheck())
            {
                // Cart ids are sent as strings; showCartResult compares the returned ids as
                // strings too.
                cartids.add(String.valueOf(cartItem.getCartId()));
            }
        }
        // When nothing is checked, no request is sent; only an error snackbar is shown.
        if(cartids.size()==0)
        {
            SnackbarUtils.with(lvRecycler).setMessage("请先勾选要删除的选项").showError();
            return ;
        }
        mPresenter.removeCartItems(cartids);
    }






    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter, which
        // loadCart and deleteSelected use.
        ShopCartComponent2.newBuilder().appComponent(appComponent).view(this).build().injectShopCart(this);
    }



    @Override
    public void showError(String errorMessage) {
        if (lvRecycler == null || adapter == null) return;
        if (refreshLayout == null) return;
        // Stops the pull animation and replaces the list's empty area with the tappable error
        // view.
        refreshLayout.finishRefresh();
        adapter.setEmptyView(errorView);
        SnackbarUtils.with(lvRecycler).setMessage(errorMessage).showError();
    }

    @Override
    public void showResponse(ResponseResult responseResult) {

        // The response data must be a List of ShopCartItem. The cart count event is posted before
        // the view checks, so it goes out even after the views are unbound.
        List<ShopCartItem> shopCartItems=(List<ShopCartItem>)responseResult.getData();
        EventBus.getDefault().post(new EventComm("tosetcartnumber",shopCartItems.size()));
        if (lvRecycler == null || adapter == null) return;
        if (refreshLayout == null) return;
        // The new list replaces cartItems, so check flags set on the old items are dropped and the
        // summary is recomputed from the new items.
        cartItems=shopCartItems;
        adapter.setNewData(shopCartItems);
        if(cartItems.size()==0)
        {
            adapter.setEmptyView(emptyView);
        }
        refreshLayout.finishRefresh();
        refreshSummary();

    }

    @Override
    public void showCartResult(ResponseResult responseResult) {

        // Expects the response data to be the list of removed cart ids as strings.
        List<String> removedCartIds=(List<String>)responseResult.getData();
        Iterator<ShopCartItem> iterator = cartItems.iterator();
        while(iterator.hasNext())
        {
            ShopCartItem cartItem = iterator.next();
            // The break ends the inner loop after a match, since calling iterator.remove twice for
            // one element throws IllegalStateException.
            for(String cartId: removedCartIds)
            {
                if(cartId.equals(String.valueOf(cartItem.getCartId())))
                {
                    iterator.remove();
                    break;
                }
            }
        }
        // Pushes the trimmed list and recomputes the totals; a cart emptied this way gets the
        // empty view inside refreshSummary.
        adapter.setNewData(cartItems);
        refreshSummary();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the delete action and swaps its icon for a Font Awesome trash drawable at
        // action bar size; returning true lets the menu show.
        getMenuInflater().inflate(R.menu.menu_shop_cart_delect, menu);
        MenuItem menuItem= menu.findItem(R.id.action_delect);
        menuItem.setIcon(
                new IconDrawable(this, FontAwesomeIcons.fa_trash)
                        .colorRes(R.color.toolbarTexColor)
                        .actionBarSize());
        return true;
    }
    /**
     * Totals only the checked items. The double sum is rounded to cents and printed with
     * String.valueOf, so a single 20 item shows as "¥20.0" and 19.9 plus 9.9 as "¥29.8".
     */
    private void refreshSummary() {
        int num = 0;
        double price = 0;
        for (ShopCartItem cartItem : cartItems) {
            if (cartItem.isCheck()) {
                price += cartItem.getPriceNew();
                num += 1;
            }
        }
        if(cartItems.size()==0)
        {
            adapter.setEmptyView(emptyView);
        }
        // The select-all box is checked only when every item is checked and the cart is not empty.
        // With 3 items and 3 checked it is on; with 3 items and 2 checked it is off; with 0 items
        // it is off.
        smoothCheckBox.setChecked(cartItems.size() == num&&num!=0);
        // The tag label is visible only while the checked total is above zero.
        tagTv.setVisibility(price > 0 ? View.VISIBLE : View.INVISIBLE);
        priceTv.setText("¥" + String.valueOf(Math.round(price * 100) / 100.0));
        settlementTv.setText("结算（" + num + ")");
        // Text color, gradient and enabled state all follow num, so with nothing checked the
        // button is grey and cannot be clicked.
        settlementTv.setTextColor(num > 0 ? Color.WHITE : Color.BLACK);
        settlementTv.setShaderStartColor( num > 0 ? ColorUtils2.getColor(context, R.color.colormain1) : Color.GRAY);
        settlementTv.setShaderEndColor(ColorUtils2.getColor(context, num > 0 ? R.color.red : R.color.gray2));
        settlementTv.setEnabled(num > 0);
    }

    /**
     * Handles three event type strings on the main thread and ignores all others. autoRefresh runs
     * the refresh listener, which reloads the cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventComm eventComm) {
        if (eventComm.getTypeText().equals("cart_adapter_checkBox_change")) {
            refreshSummary();
        } else if(eventComm.getTypeText().equals("creaetOrderOK")) {
            refreshLayout.autoRefresh();
        } else if(eventComm.getTypeText().equals("pay_success")) {
            finish();
        }

    }


    @Override
    public void showTip(String message) {
        if (lvRecycler == null || adapter == null) return;
        SnackbarUtils.with(lvRecycler).setMessage("删除失败哦").showError();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(Intent intent) {
        // These overrides only defer to the default methods of the ShopView interface.
        ShopContract.ShopView.super.launchActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        ShopContract.ShopView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        ShopContract.ShopView.super.hideLoading();
    }

    @Override
    public void killMyself() {
        ShopContract.ShopView.super.killMyself();
    }

}
