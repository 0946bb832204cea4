/*
 * Binds the twelve header views of UserOtherFragment.ViewHolder from an inflated layout and later
 * releases them. The constructor finds each view by resource id inside the source view and stores
 * it in the matching holder field. unbind drops the holder reference and nulls every field so the
 * views are no longer held. unbind may run only once per binding, because the holder reference it
 * checks is cleared on the first call.
 */
package com.zenvatra.balancingcar.balancingcar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserOtherFragment$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it is null after unbind, which is how a second unbind call is
     * detected.
     */
    private UserOtherFragment.ViewHolder viewHolder;

    @UiThread
    public UserOtherFragment$ViewHolder_ViewBinding(UserOtherFragment.ViewHolder target,
                                                    View source) {
        this.viewHolder = target;
        // Every lookup is required: a missing id or a view of another type makes ButterKnife
        // throw, with the quoted field name in the message, so the header layout must contain all
        // twelve ids.
        target.parallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'parallax'", ImageView.class);
        target.attention = Utils.findRequiredViewAsType(source, R.id.attention, "field 'attention'", StateButton.class);
        target.leaveword = Utils.findRequiredViewAsType(source, R.id.leaveword, "field 'leaveword'", StateButton.class);
        target.toChat = Utils.findRequiredViewAsType(source, R.id.toChat, "field 'toChat'", StateButton.class);
        target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", CircleImageView.class);
        target.descTvTag = Utils.findRequiredViewAsType(source, R.id.desc_tv_tag, "field 'descTvTag'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
        target.carTvTag = Utils.findRequiredViewAsType(source, R.id.car_tv_tag, "field 'carTvTag'", TextView.class);
        target.carTvTagNone = Utils.findRequiredViewAsType(source, R.id.car_tv_tag_none, "field 'carTvTagNone'", SpanTextView.class);
        target.visitor = Utils.findRequiredViewAsType(source, R.id.visitor, "field 'visitor'", TextView.class);
        target.listTvTag = Utils.findRequiredViewAsType(source, R.id.list_tv_tag, "field 'listTvTag'", TextView.class);
        target.levelText = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'levelText'", StateButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserOtherFragment.ViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // This is cleared before the fields are nulled, so any later unbind call fails the check
        // above and throws instead of touching the holder again.
        this.viewHolder = null;

        target.parallax = null;
        target.attention = null;
        target.leaveword = null;
        target.toChat = null;
        target.headImage = null;
        target.descTvTag = null;
        target.descTv = null;
        target.carTvTag = null;
        target.carTvTagNone = null;
        target.visitor = null;
        target.listTvTag = null;
        target.levelText = null;
    }
}
