/*
 * Builds and fills the small circular avatars in a row of user icons, acting as the item binder
 * that ToastUtils2.bindItems uses. getLayoutId returns 0 and createView builds each view in code;
 * bindItem then loads the UserIcon's photo, with a small default avatar, and sets the click
 * listener. The listener is set only while a token exists and is cleared otherwise, so a reused
 * view never keeps a listener from an earlier bind.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserIcon;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;

import de.hdodenhof.circleimageview.CircleImageView;

final class AvatarBinder implements ToastUtils2.ItemBinder {
    /**
     * Used for every view, image load and page start; the contexts passed to createView and
     * bindItem are ignored.
     */
    final Context hostContext;

    AvatarBinder(final Context hostContext) {
    this.hostContext=hostContext;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createView(final Context context) {
        // Each avatar is a 25dp circle. setMargins takes pixels, so the 5 is not scaled by
        // density. The border is 2px light gray.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(SizeUtils.dp2px(25),SizeUtils.dp2px(25));
        layoutParams.setMargins(5,5,5,5);
        layoutParams.gravity=Gravity.CENTER;
        CircleImageView imageView=new CircleImageView(hostContext);
        imageView.setBorderWidth(2);
        imageView.setBorderColor(Color.LTGRAY);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    @Override
    public void bindItem(final Object item, View convertView, int position, final Context context) {
        CircleImageView avatarView=(CircleImageView)convertView;
        ImageUtils.getInstance().loadUrlImage(hostContext,avatarView,R.drawable.avatar_small,((UserIcon)item).getPhoto());
        if(AppStateManager.getSharedInstance().getRedisToken()!=null) {
            avatarView.setOnClickListener(new AvatarClickListener(this,(UserIcon)item));
        } else {
            avatarView.setOnClickListener(null);
        }
    }
}
