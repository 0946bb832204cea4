/*
 * Shows BannerItem entries as tag rows with a title, content and an image, using a tag icon as the
 * placeholder. Tapping the row or its select button posts the same select_tag EventComm carrying
 * the item on the default EventBus. Whichever subscriber listens for that event handles the
 * selection.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TagItemAdapter extends BaseQuickAdapter<BannerItem, BaseViewHolder> {

    @BindView(R.id.riv_image)
    RoundedImageView rivImage;
    @BindView(R.id.stv_select)
    SuperTextView stvSelect;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public TagItemAdapter(List<BannerItem> data) {
        super(R.layout.adapter_item_tag, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BannerItem item) {
        // A null entry returns before any view is bound or any listener is set.
        if (item == null)
            return;

        ButterKnife.bind(this, helper.itemView);

        tvTitle.setText(item.getTitle());
        tvContent.setText(item.getContent());
        ImageUtils.getInstance().loadUrlImage(mContext, rivImage, R.mipmap.icon_tilk_edit_tag_tag, item.getImage());

        helper.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                EventBus.getDefault().post(new EventComm("select_tag", item));
            }
        });

        // The select button gets its own listener posting the same event, so a tap on it selects
        // the item just as a tap on the row does.
        stvSelect.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                EventBus.getDefault().post(new EventComm("select_tag", item));
            }
        });
    }
}
