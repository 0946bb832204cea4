/*
 * Fills one comment row per ShopEv entry from the adapter_shop_comment_item layout. Each convert
 * call rebinds the view fields to the current row through ButterKnife. It then sets the avatar,
 * creation time, text, nickname and photo grid, and hides three views that this list never shows.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.ShopEv;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

public class ShopCommentAdapter extends BaseQuickAdapter<ShopEv, BaseViewHolder> {

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.level_text)
    SuperIconTextView levelText;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.icon_care)
    SuperTextView iconCare;
    @BindView(R.id.icon_del)
    ImageView iconDel;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;

    /**
     * The context is stored in the base class's mContext field, which convert passes to the image
     * loader and the photo grid.
     */
    public ShopCommentAdapter(Context context, List<ShopEv> shopEvList) {
        super(R.layout.adapter_shop_comment_item, shopEvList);
        mContext = context;
    }


    @Override
    public void convert(final BaseViewHolder helper, final ShopEv shopEv) {
        // Rebinding is needed on every call because all rows share these fields; without it they
        // would still point at the previously bound row.
        ButterKnife.bind(this, helper.itemView);
        ImageUtils.getInstance().loadUrlImage(mContext, ivAvatar, R.drawable.avatar_small, shopEv.getPhoto());
        // getCreation is used as epoch milliseconds and formatted with TimeUtils' default pattern.
        tvTime.setText(TimeUtils.date2String(new Date(shopEv.getCreation())));
        content.setText(shopEv.getMatter());
        // Hides the text view when the comment text is null or empty, for example an image-only
        // comment, and shows it otherwise.
        helper.setGone(R.id.content, !TextUtils.isEmpty(shopEv.getMatter()));
        tvUsername.setText(shopEv.getNickName());

        // Parses the picture JSON into image items and lays them out in the flexbox, with sizes
        // given in dp converted to pixels.
        TalkItemAdapter.bindNinePhotos(mContext, shopEv.getMatter(), ImageItem.creatBeanByJsonStr(shopEv.getPicture()), flexboxLayout,
                SizeUtils.dp2px(150), SizeUtils.dp2px(5), 3);


        levelText.setVisibility(View.GONE);
        iconDel.setVisibility(View.GONE);
        iconCare.setVisibility(View.GONE);
    }
}
