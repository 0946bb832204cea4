/*
 * Bottom dialog that lists the service parameters of one shop, each as a row with a title and a
 * price-or-text value. show stores the shop id in the arguments, and bindView reads it back and
 * fetches the shop's ShopParamGroup from ShopManager. The rows are filled into serverLin through
 * ToastUtils2.bindItems using the item layout. When no group exists, the dialog unbinds and
 * dismisses itself at once.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopParam;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopParamGroup;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class ShopServerValuesBottomDialog extends BaseBottomDialog {

    /**
     * Holds the ButterKnife binding that onDestroyView releases; bindView swaps it for
     * Unbinder.EMPTY when it bails out early.
     */
    Unbinder unbinder;
    @BindView(R.id.server_lin)
    LinearLayout serverLin;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ShopParamGroup paramGroup;

    public static void show(long shopId, FragmentManager fragmentManager) {
        ShopServerValuesBottomDialog dialog = new ShopServerValuesBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("shopId", shopId);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void bindView(final View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        long shopId = getArguments().getLong("shopId");
        paramGroup = ShopManager.getManager().getServer(shopId);
        if (paramGroup == null) {
            // The binding is released here and replaced by Unbinder.EMPTY, whose unbind does
            // nothing, so the unbind in onDestroyView does not throw on a second release.
            unbinder.unbind();
            unbinder = Unbinder.EMPTY;
            this.dismiss();
            return;
        }
        // Each entry of the group's parameter list is cast to ShopParam in bindItem, so the list
        // must hold only ShopParam values.
        ToastUtils2.bindItems(rootView.getContext(), this.serverLin, paramGroup.getShopParamRealmList().toArray(), new ToastUtils2.ItemBinder() {
            @Override
            public int getLayoutId() {
                return R.layout.shop_detail_server_item;
            }

            @Override
            public void bindItem(Object data, View itemView, int position, Context context) {
                ShopParam param = (ShopParam) data;
                TextView title = itemView.findViewById(R.id.title);
                TextView content = itemView.findViewById(R.id.content);
                title.setText(param.getTitle());
                content.setText(param.getPriceOrText());
            }

            @Override
            public View createView(Context context) {
                return null;
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_bottom_shop_server_values;
    }
}
