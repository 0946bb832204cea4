/*
 * Shows one row per camera device with its online state, serial number and a preview image taken
 * from the shared CameraPrewManager store, keyed by device index. The view fields are rebound with
 * ButterKnife at the start of every convert call, so they always refer to the row currently being
 * bound. Clicks on the unbind, set-network, serial and preview views reach the host through the
 * adapter's child-click callback, and the preview image gets a shared-element transition name.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.galnovik.fivesmart.hwsdk.HWDevInfo;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.CameraPrew;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.CameraPrewManager;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;

import java.util.List;

public class BleCameraDevAdapter extends BaseQuickAdapter<BleCameraDevAdapter.CameraDevItem, BaseViewHolder> {
    /**
     * Pairs a device record with its online flag; the no-argument constructor leaves devInfo null,
     * and convert reads devInfo.strSN and nDevIndex, so such an item must be filled before it is
     * shown.
     */
    public static class CameraDevItem  {
        public CameraDevItem(HWDevInfo devInfo, boolean online) {
            this.devInfo = devInfo;
            this.online = online;
        }

        public HWDevInfo devInfo;
        public boolean online;
        public CameraDevItem() {
        }
    }

    /**
     * These fields are shared by every row and overwritten on each convert, so they are only
     * meaningful for the row being bound at that moment.
     */
    @BindView(R.id.iv_prv)
    ImageView ivPrv;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_dv_id)
    SuperTextView tvDvId;
    @BindView(R.id.st_unband)
    SuperTextView stUnband;
    public BleCameraDevAdapter(List<CameraDevItem> devInfoList) {
        super(R.layout.ble_camera_item, devInfoList);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CameraDevItem devInfo) {
        ButterKnife.bind(this, helper.itemView);
        tvOnline.setText(devInfo.online ?"在线":"不在线");
        tvDvId.setText(devInfo.devInfo.strSN);
        // The preview is looked up by device index; with no stored entry the image view shows the
        // placeholder.
        CameraPrew prew = CameraPrewManager.getManager().getItem(devInfo.devInfo.nDevIndex);
        if(prew != null){
            ImageUtils.getInstance().loadUrlImage(mContext, ivPrv, R.mipmap.bga_pp_ic_holder_light, prew.getPath());
        } else {
            ivPrv.setImageResource(R.mipmap.bga_pp_ic_holder_light);
        }
        // st_set_net has no bound field here but still gets a click listener; the host tells these
        // views apart by id in its child-click callback.
        helper.addOnClickListener(R.id.st_unband);
        helper.addOnClickListener(R.id.st_set_net);
        helper.addOnClickListener(R.id.tv_dv_id);
        helper.addOnClickListener(R.id.iv_prv);

        // The check is strictly greater than LOLLIPOP, so API 21 itself skips it; every row
        // receives the same transition name.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setTransitionName(ivPrv, "ykcamera");
        }
    }
}
