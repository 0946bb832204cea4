/*
 * Lists smart watches, one row per WatchList entry. Each row is labelled with its 1-based place in
 * the list, the number of linked users, and the main user's phone number and photo.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.smart.WatchList;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class WatchAdapter extends BaseQuickAdapter<WatchList, BaseViewHolder> {

    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

   public WatchAdapter(List<WatchList> data) {
        super(R.layout.item_watch, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, WatchList item) {
        ButterKnife.bind(this, helper.itemView);
        // getAdapterPosition is 0-based, so the first row reads "智能手表(1)".
        tvPosition.setText("智能手表("+(helper.getAdapterPosition() + 1)+")");
        // A watch with 3 entries in its user list shows "共有3个关系人".
        tvNum.setText("共有"+item.getUsersList().size()+"个关系人");
        tvPhone.setText(String.valueOf(item.getUserMarst().getPhoneNo()));
        // The head image is loaded from the main user's photo URL through the shared ImageUtils
        // instance.
        ImageUtils.getInstance().loadUrlImage(mContext,ivHead,item.getUserMarst().getPhoto());

    }

}
