/*
 * Binds shipping addresses into rows, first re-pointing the adapter's ButterKnife fields at the
 * row being bound on each convert call. It then fills the row with the consignee, the joined
 * province, city and detailed address, and the phone number. Row actions do not change the list
 * directly: selecting, making an address the default and deleting post EventComm messages on the
 * default EventBus, the last two only after AddressRPC succeeds, so a subscriber has to update the
 * data. An address in edit mode swaps its tag icon for the edit controls and cannot be selected.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.AddressRPC;
import com.zenvatra.balancingcar.balancingcar.bean.shop.ShopAddress;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopAddressAdapter extends BaseQuickAdapter<ShopAddress, BaseViewHolder> {
    /**
     * These fields hold only the views of the row bound most recently, so they are valid only
     * inside convert after the bind call.
     */
    @BindView(R.id.addr_icon)
    IconTextView addrIcon;
    @BindView(R.id.addr_tv)
    TextView addrTv;
    @BindView(R.id.receiver_tv)
    TextView receiverTv;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.receiver_lin)
    RelativeLayout receiverLin;
    @BindView(R.id.tag_icon)
    IconTextView tagIcon;
    @BindView(R.id.check_isdefult)
    IconTextView checkIsdefult;
    @BindView(R.id.delete_addrs)
    IconTextView deleteAddrs;
    @BindView(R.id.edit_address_lin)
    RelativeLayout editAddressLin;
    /**
     * True when the list is used for picking an address; only then does a tap on the receiver area
     * post selectAddress.
     */
    private boolean isSelect;

    public ShopAddressAdapter(boolean isSelect, List<ShopAddress> data) {
        super(R.layout.adapter_addr_item, data);
        this.isSelect = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopAddress shopAddress) {
        // Must run before any field is used below; otherwise the fields would still point at the
        // previously bound row, or be null on the first bind.
        ButterKnife.bind(this, helper.itemView);
        // edit_address_lin is shown only in edit mode, while tag_icon is visible only outside it.
        helper.setGone(R.id.edit_address_lin, shopAddress.isEdit());
        helper.setVisible(R.id.tag_icon, !shopAddress.isEdit());
        helper.setText(R.id.receiver_tv, shopAddress.getConsignee());
        helper.setText(R.id.addr_tv, (shopAddress.getProvince() + shopAddress.getCity() + shopAddress.getDetailedAddress()));
        receiverTv.setText(shopAddress.getConsignee());
        addrTv.setText(shopAddress.getProvince() + shopAddress.getCity() + shopAddress.getDetailedAddress());
        numberTv.setText(shopAddress.getPhone());


        receiverLin.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // An address being edited is never posted as the selection, even in picking mode.
                if (isSelect && !shopAddress.isEdit())
                    EventBus.getDefault().post(new EventComm("selectAddress", shopAddress));
            }
        });

        // The default address shows a checked mark and its button is disabled. Any other address
        // shows an empty circle that can be tapped to make it the default.
        checkIsdefult.setText(shopAddress.isDefult() ? "{fa-check-circle @color/colorPrimary 15sp} \t\t默认地址" : "{fa-circle-o @color/gray2 15sp} \t\t设为默认地址");
        checkIsdefult.setEnabled(!shopAddress.isDefult());
        // The icon and the button turn the primary color for the default address and gray
        // otherwise.
        addrIcon.setTextColor(ColorUtil.getColor(mContext, shopAddress.isDefult() ? R.color.colorPrimary : R.color.gray));
        checkIsdefult.setTextColor(ColorUtil.getColor(mContext, shopAddress.isDefult() ? R.color.colorPrimary : R.color.gray));
        checkIsdefult.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(final View view) {
                // The button is disabled before the request so repeat taps send nothing more.
                // A failed request enables it again; otherwise the next bind sets it from isDefult.
                view.setEnabled(false);
                AddressRPC.setDefultAddr(shopAddress.getAddressId(), new HttpUtil.OnHttpInterFace() {
                    @Override
                    public void onSuccess(int method, String message, Object object) {
                        // Only the address id is posted, so the row shows the new default after a
                        // subscriber changes the data and the list is bound again.
                        EventBus.getDefault().post(new EventComm("setAddressDefult", shopAddress.getAddressId()));
                    }

                    @Override
                    public void onFail(int method, String message) {
                        if (view == null) return;
                        view.setEnabled(true);
                        SnackbarUtils.with(view).setMessage("设置为默认地址失败").showError();
                    }
                });
            }
        });
        deleteAddrs.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(final View view) {

                // A tap sends the delete request straight away. On success, delAddress is posted
                // with the id before the success message, leaving removal of the row to the
                // subscriber.
                AddressRPC.delAddr(shopAddress.getAddressId(), new HttpUtil.OnHttpInterFace() {
                    @Override
                    public void onSuccess(int method, String message, Object object) {
                        EventBus.getDefault().post(new EventComm("delAddress", shopAddress.getAddressId()));
                        if (view == null) return;
                        SnackbarUtils.with(view).setMessage("地址删除成功").showSuccess();
                    }

                    @Override
                    public void onFail(int method, String message) {
                        // On failure nothing is posted, so the row stays as it was.
                        if (view == null) return;
                        SnackbarUtils.with(view).setMessage("地址删除失败").showError();
                    }
                });
            }
        });
    }
}
