/*
 * Shows each ChatUser as an adapter_item_user_chat row holding only the user's avatar, loaded from
 * getAvatar with the bundled avatar drawable as placeholder.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatUser;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;

import java.util.List;

public class UserItemAdapter extends BaseQuickAdapter<ChatUser, BaseViewHolder> {

    public UserItemAdapter(List<ChatUser> data) {
        super(R.layout.adapter_item_user_chat, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ChatUser users) {
        // A null entry is skipped, leaving the row's views as they were.
        if (users == null) {
            return;
        }
        ImageUtils.getInstance().loadUrlImage(mContext, (ImageView) helper.getView(R.id.ri_avater), R.drawable.avatar, users.getAvatar());
    }
}
