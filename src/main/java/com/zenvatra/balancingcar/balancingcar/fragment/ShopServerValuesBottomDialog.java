/*
 * Lists a shop item's service entries in a bottom sheet, one row per entry, each with a title and
 * a text. newInstance passes only the item id. bindView fetches the matching ShopParamGroup from
 * ShopManager and fills serverLin from its param list. Releasing the pulled header with percent
 * above 0.6 closes the sheet, and a missing group closes it right away.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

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
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopManager;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopParam;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopParamGroup;
import com.zenvatra.balancingcar.balancingcar.util.ViewUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class ShopServerValuesBottomDialog extends BaseBottomDialog {
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ShopParamGroup shopParamGroup;
    @BindView(R.id.server_lin)
    LinearLayout serverLin;

    /**
     * Stores the id under the key that bindView reads and shows the sheet at once.
     */
    public static void newInstance(long shopId, FragmentManager fm) {
        ShopServerValuesBottomDialog dialog = new ShopServerValuesBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("shopId", shopId);
        dialog.setArguments(bundle);
        dialog.show(fm);
    }

    @Override
    public void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int bottomHeight, int extendHeight) {
                super.onHeaderReleasing(header, percent, offset, bottomHeight, extendHeight);
                if (percent > 0.6) {
                    dismiss();
                }
            }
        });
        long shopId = getArguments().getLong("shopId");
        shopParamGroup = ShopManager.getManager().getServer(shopId);
        // The unbinder is nulled after the early unbind because unbinding twice throws, and
        // onDestroyView checks for null before unbinding.
        if (shopParamGroup == null) {
            unbinder.unbind();
            unbinder = null;
            dismiss();
            return;
        }
        // Rows use shop_detail_server_item, which must contain title and content. The content
        // column shows getPriceOrText for each entry.
        ViewUtil.fillViews(v.getContext(), serverLin, shopParamGroup.getShopParamRealmList().toArray(), new ViewUtil.ViewReUseFaceListener() {
            @Override
            public void justItemToDo(Object object, View convertView, int position, Context context) {
                ShopParam shopParam = (ShopParam) object;
                TextView title = convertView.findViewById(R.id.title);
                TextView content = convertView.findViewById(R.id.content);
                title.setText(shopParam.getTitle());
                content.setText(shopParam.getPriceOrText());
            }

            @Override
            public View backView(Context context) {
                return null;
            }

            @Override
            public int backViewRes() {
                return R.layout.shop_detail_server_item;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when bindView already unbound because the group was missing.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_bottom_shop_server_values;
    }
}
