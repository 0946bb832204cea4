/*
 * Shows users with an avatar, a nickname and a follow button, whose state comes from each Users
 * entity. Followed users get a disabled gray button and others an enabled white one. Tapping
 * follow while signed in updates the entity and the button at once, then sends the follow request
 * on the io scheduler. Tapping the avatar while signed in opens that user's home page through the
 * LoginGuardedJumper. Both taps show the login dialog when no token is held.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.JumpPageInterface;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.LoginGuardedJumper;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.jess.arms.utils.ArmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserAdapter extends BaseQuickAdapter<Users, BaseViewHolder> {
    @BindView(R.id.ri_avater)
    CircleImageView riAvater;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.st_care)
    SuperTextView stCare;
    /**
     * Supplied by the constructor. It shows the login dialog and opens a user's home page, with
     * jumpPageInterFace passed along.
     */
    LoginGuardedJumper toLoginListener;
    JumpPageInterface jumpPageInterFace;

    public UserAdapter(LoginGuardedJumper toLoginListener, JumpPageInterface jumpPageInterFace, List<Users> userList) {
        super(R.layout.adapter_item_user, userList);
        this.toLoginListener = toLoginListener;
        this.jumpPageInterFace = jumpPageInterFace;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Users user) {

        // Binds into the adapter's fields, so riAvater, tvName and stCare point at this row only
        // while convert runs. The listeners capture user and helper instead.
        ButterKnife.bind(this, helper.itemView);

        ImageUtils.getInstance().loadUrlImage(mContext, riAvater, R.drawable.avatar, user.getPhoto());
        tvName.setText(user.getNickname());

        // Both state-dependent properties are set on each bind, so a recycled row matches its new
        // user.
        stCare.setEnabled(!user.isAttention());
        stCare.setSolid(ColorUtils2.getColor(mContext, user.isAttention() ? R.color.gray_line : R.color.white));
        helper.setText(R.id.st_care, user.isAttention() ? "已关注" : "关注");

        stCare.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // A non-empty getRedisToken() counts as signed in; otherwise the login dialog is
                // shown.
                if (!TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
                    // The entity and button change before the request is sent, so the row shows as
                    // followed right away. A later rebind fills the button with gray_line rather
                    // than gray3.
                    user.setAttention(true);
                    view.setEnabled(false);
                    helper.setText(R.id.st_care, "已关注");
                    ((SuperTextView) view).setSolid(ColorUtils2.getColor(mContext, R.color.gray3));
                    // Sends the user's uId and the token on Schedulers.io. The outcome goes only
                    // to RxUtils.SimpleSubscriber and does not touch this row.
                    ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(NotifityRPC.class).attPeo(
                            user.getuId(), AppStateManager.getSharedInstance().getRedisToken())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new RxUtils.SimpleSubscriber(mContext));
                } else
                    toLoginListener.showLoginDialog(mContext);

            }
        });

        riAvater.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if (!TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken()))
                    toLoginListener.jumpToUserHome(mContext, jumpPageInterFace, user.getuId());
                else
                    toLoginListener.showLoginDialog(mContext);

            }
        });

    }
}
