/*
 * Renders a list of Notification rows in five layouts chosen by each notification's numeric type:
 * message replies (1), content notices read from a JSON temp field (2 and 4, sharing one layout),
 * new followers (3) and user cards with a distance tag and follow button (5). convert binds each
 * row and wires taps that open the reply user's home page or a talk detail screen. On a type 1
 * row, a tap opens a copy/delete-or-reply menu. Deleting calls the server through the Retrofit
 * NotifityRPC service, then removes the entry from both the owning NofiticationFragment and this
 * adapter's data, and posts an EventBus event when the list becomes empty. The two fragments given
 * to the constructor are kept for these callbacks.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeBackBaseFragment;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Notification;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.NofiticationFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.UserHomeFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ClipboardUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class NoticationMultiDelegateAdapter extends BaseQuickAdapter<Notification, BaseViewHolder> {

    /**
     * Owning list fragment. It keeps its own notification collection, which deleteLeavingMessage
     * updates by id together with this adapter's data.
     */
    private NofiticationFragment fragment;
    /**
     * Fragment handed to UserHomeFragment.startFragment whenever an avatar or a row opens a user's
     * page.
     */
    private SwipeBackBaseFragment parentFragment;

    public NoticationMultiDelegateAdapter(NofiticationFragment mFragment,SwipeBackBaseFragment toFragment, List<Notification> data) {
        super(data);
        this.fragment = mFragment;
        this.parentFragment = toFragment;
        // The view type is the notification's own type value. A type outside 1 to 5 matches none
        // of the cases in convert, so only the avatar click is set for it.
        setMultiTypeDelegate(new MultiTypeDelegate<Notification>() {
            @Override
            protected int getItemType(Notification notification) {
                return notification.getType();
            }
        });
        // Types 2 and 4 share item_type_comment_you. Both branches in convert therefore clear the
        // row click before setting their own, so a recycled view never keeps a listener left by
        // the other type.
        getMultiTypeDelegate().registerItemType(1, R.layout.item_type_leav_msg)
                .registerItemType(2, R.layout.item_type_comment_you)
                .registerItemType(3, R.layout.item_type_follow)
                .registerItemType(4, R.layout.item_type_comment_you)
                .registerItemType(5, R.layout.item_type_user);
    }

    /**
     * Asks the server to delete the message with this id, sending the current token (empty if
     * none). On a success status it removes the message from the fragment and the adapter and
     * shows a success snackbar. A failed status or an error only shows a failure snackbar and
     * leaves both lists as they were.
     */
    private void deleteLeavingMessage(final long id, final int position) {
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(NotifityRPC.class).delectLeavingMessage(id,
                AppStateManager.getSharedInstance().getRedisTokenOrEmpty())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    @Override
                    public void onNext(ResponseResult<Object> objectResponseResult) {
                        if (objectResponseResult.getStatusIsSuccess()) {
                            // The fragment's copy is dropped by id first, then the adapter row
                            // found by id now, as rows may have moved since the tap.
                            fragment.removeNotificationById(id);
                            for (int i = 0; i < getData().size(); i++) {
                                if (getData().get(i).getNo_id() == id) {
                                    remove(i);
                                    break;
                                }
                            }
                            // Posted only after a successful delete has removed the last row, so
                            // subscribers can show an empty state.
                            if (getData().size() == 0) {
                                EventBus.getDefault().post(new EventComm("LEAVINGMESSAGE_EMPTY", null));
                            }
                            com.jess.arms.utils.ArmsUtils.snackbarText("删除留言成功");
                        } else {
                            com.jess.arms.utils.ArmsUtils.snackbarText("删除留言失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network or parsing failures arrive here instead of onNext, so neither
                        // list changes. The -err suffix tells this case apart from a failed server
                        // status.
                        com.jess.arms.utils.ArmsUtils.snackbarText("删除留言失败-err");
                    }
                });

    }

    /**
     * Shows a two-item dialog for a type 1 row. Item 0 copies the message text. Item 1 deletes the
     * message when the reply author is the signed-in user; otherwise it opens a leave-message
     * dialog addressed to that author.
     */
    private void showItemMenu(Notification notification, int position) {
        // Compares the reply author's id with the signed-in user's id, using 0 when nobody is
        // signed in. For example, author 42 with self 42 gives "删除" (delete), while author 42 with
        // self 7 gives "回复" (reply).
        final boolean isOwn = notification.getReplyuser().getuId().equals(AppStateManager.getSharedInstance().getUsersSelf() == null ? 0L : AppStateManager.getSharedInstance().getUsersSelf().getuId().longValue());
        new AlertDialog.Builder(mContext)
                .setItems(new String[]{"复制", isOwn ?  "删除" : "回复"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(which == 0){
                            ClipboardUtils.copyText(notification.getContent());
                        } else if(which == 1){
                            if (isOwn) {
                                deleteLeavingMessage(notification.getNo_id(), position);
                            } else {
                                UserHomeFragment.showLeaveMessageDialog(mContext, notification.getReplyuser().getNickname(), notification.getReplyuser().getuId(), NoticationMultiDelegateAdapter.this);
                            }
                        }
                    }
                }).show();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Notification notification) {
        // Every branch below reads the reply user, so a row without one, or without its id,
        // returns before anything is bound.
        if(notification.getReplyuser() == null || notification.getReplyuser().getuId() == null) return;

        // 头像点击跳转
        helper.getView(R.id.iv_avater).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                UserHomeFragment.startFragment(parentFragment, notification.getReplyuser().getuId());
            }
        });

        // Dispatches on the view type chosen by the delegate set up in the constructor, which
        // equals notification.getType().
        switch (helper.getItemViewType()) {
            case 1:
                /*
                留言消息
                 */
                ImageUtils.getInstance().loadUrlImage(mContext, (ImageView) helper.getView(R.id.iv_avater), R.mipmap.icon_user_head1, notification.getReplyuser().getPhoto());

                // Each side shows "你" (you) in place of the nickname when that user is the
                // signed-in one. A reply from nickA to yourself therefore reads "nickA 回复 你".
                helper.setText(R.id.tv_username, (AppStateManager.getSharedInstance().isCurrentUser(notification.getReplyuser().getuId()) ? "你" : notification.getReplyuser().getNickname()) + " 回复 " + (AppStateManager.getSharedInstance().isCurrentUser(notification.getUser().getuId()) ? "你" : notification.getUser().getNickname()) );
                helper.setText(R.id.tv_content, notification.getContent());
                helper.setText(R.id.tv_time, notification.getReport_timeStr());

                // 点击弹出复制/删除/回复菜单
                helper.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        // The position is read when the row is tapped, not when it is bound, so it
                        // reflects any moves since binding.
                        showItemMenu(notification, helper.getAdapterPosition());
                    }
                });
                break;
            case 2:
                // The avatar gets the shared-element name share_headview on API 21 and above. It
                // is later passed to TalkDetailActivity.startWithTransition together with
                // tv_content.
                CircleImageView avatar = helper.getView(R.id.iv_avater);
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    avatar.setTransitionName("share_headview");
                }

                // Cleared first so a recycled row keeps no old click. A new click is set only when
                // the JSON carries a talkId.
                helper.itemView.setOnClickListener(null);
                // temp is a JSON string with title, content, talkId and an optional image. The
                // casts below expect string values. Any exception while reading it is caught, so
                // the avatar and time after the try are still bound.
                Map<String, Object> temp = ToastUtils2.jsonToMap(notification.getTemp());

                try {
                    String title = (String) temp.get("title");
                    String content = (String) temp.get("content");
                    String talkId = (String) temp.get("talkId");
                    String image = "";
                    if (temp.containsKey("image")) {
                        image = (String) temp.get("image");
                    }
                    // With temp {"title":"t","content":"c"}, image stays at its empty default,
                    // nothing is loaded, and the next line hides img_content.
                    if (!TextUtils.isEmpty(image)) {
                        ImageUtils.getInstance().loadUrlImage(mContext, (RoundedImageView) helper.getView(R.id.img_content), R.mipmap.bga_pp_ic_holder_light, image);
                    }

                    helper.setVisible(R.id.img_content, !TextUtils.isEmpty(image));

                    helper.setText(R.id.tv_temp, title);
                    helper.setText(R.id.tv_content, content);

                    // Without a talkId the row stays unclickable. A non-numeric talkId passes this
                    // check, but Long.parseLong then fails on tap; that exception is caught and
                    // only logged.
                    if(!TextUtils.isEmpty(talkId)){
                        helper.itemView.setOnClickListener(new SafeClickListener() {
                            @Override
                            protected void onSafeClick(View v) {
                                try{
                                    TalkDetailActivity.startWithTransition(mContext, Long.parseLong(talkId), avatar, helper.getView(R.id.tv_content), null);
                                }catch (NumberFormatException nfe) {
                                    nfe.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 该Type 模板使用CircleImageView
                ImageUtils.getInstance().loadUrlImage(mContext, avatar, R.drawable.avatar, notification.getReplyuser().getPhoto());

                helper.setText(R.id.tv_time, notification.getReport_timeStr());
                break;
            // Follow notice: the whole row opens the follower's page, just as the avatar does.
            case 3:
                // 该Type 模板使用CircleImageView
                ImageUtils.getInstance().loadUrlImage(mContext, (CircleImageView) helper.getView(R.id.iv_avater), R.drawable.avatar, notification.getReplyuser().getPhoto());

                helper.setText(R.id.tv_content, notification.getReplyuser().getNickname() + "\t关注了你");

                helper.setText(R.id.tv_desc, notification.getReplyuser().getDescr());

                helper.setText(R.id.tv_time, notification.getReport_timeStr());

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserHomeFragment.startFragment(parentFragment, notification.getReplyuser().getuId());
                    }
                });
                break;

            // Shares type 2's layout but takes the talk id from the notification content, not from
            // temp. Its header is the reply user's nickname followed by the JSON info value.
            case 4:
                final CircleImageView avatar2 =  helper.getView(R.id.iv_avater);
                helper.itemView.setOnClickListener(null);

                ImageUtils.getInstance().loadUrlImage(mContext, avatar2, R.drawable.avatar, notification.getReplyuser().getPhoto());

                helper.setText(R.id.tv_time, notification.getReport_timeStr());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    avatar2.setTransitionName("share_headview");
                }

                try{
                    Map<String, Object> map = ToastUtils2.jsonToMap(notification.getTemp());
                    final String content = (String) map.get("content");

                    helper.setText(R.id.tv_temp, notification.getReplyuser().getNickname() + "\t" + (String) map.get("info"));
                    helper.setText(R.id.tv_content, content);
                    // In this adapter, setGone(id, true) means visible, so tv_content shows only
                    // when content is non-empty.
                    helper.setGone(R.id.tv_content, TextUtils.isEmpty(content) ? false: true);

                    final String talkId = notification.getContent();
                    // Returning from convert here skips only the click setup, since nothing
                    // follows the try in this branch.
                    if (TextUtils.isEmpty(talkId)) return;
                    helper.itemView.setOnClickListener(new SafeClickListener() {
                        @Override
                        protected void onSafeClick(View v) {
                            try{
                                TalkDetailActivity.startWithTransition(mContext, Long.parseLong(talkId), avatar2, helper.getView(R.id.tv_content), null);
                            }catch (NumberFormatException nfe) {
                                nfe.printStackTrace();
                            }
                        }
                    });
                }catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // User card with name, description, an optional distance tag and a follow button that
            // is hidden once the user is followed.
            case 5:
                ImageUtils.getInstance().loadUrlImage(mContext, (ImageView) helper.getView(R.id.iv_avater), R.drawable.avatar, notification.getReplyuser().getPhoto());

                helper.setText(R.id.tv_name, notification.getReplyuser().getNickname());
                helper.setText(R.id.tv_content, notification.getReplyuser().getDescr());

                // The tag is shown only when both param1 and param2 pass ToastUtils2.isNumeric;
                // they are used as the user's latitude and longitude.
                boolean hasLocation = ToastUtils2.isNumeric(notification.getReplyuser().getParam1()) && ToastUtils2.isNumeric(notification.getReplyuser().getParam2());
                helper.setGone(R.id.tv_tag, hasLocation);
                if(hasLocation) {
                    // Measures from the stored latitude and longitude (0 when unset) to the user's
                    // coordinates. DistanceUtil returns metres, so dividing by 1000 turns 2345.6 m
                    // into "距离 2.3 KM" after the %.1f format.
                    float f = (float)(DistanceUtil.getDistance(new LatLng(new Double(PreferenceStore.getInstance().getString("latitude", String.valueOf(0))), new Double(PreferenceStore.getInstance().getString("longitude", String.valueOf(0)))), new LatLng(new Double(notification.getReplyuser().getParam1()), new Double(notification.getReplyuser().getParam2()))) / 1000);
                    helper.setText(R.id.tv_tag, String.format("距离 %.1f KM", f));
                }

                SuperTextView tvCare = helper.getView(R.id.tv_care);
                // A followed user's button is grey, disabled, labelled "已关注" (followed) and
                // hidden. Otherwise it takes tv_content's text colours and stays enabled.
                if(notification.getReplyuser().isAttention()){
                    tvCare.setTextColor(Color.GRAY);
                    tvCare.setStrokeColor(Color.GRAY);
                    tvCare.setVisibility(View.GONE);
                } else {
                    tvCare.setTextColor(((TextView) helper.getView(R.id.tv_content)).getTextColors());
                    tvCare.setVisibility(View.VISIBLE);
                }
                tvCare.setEnabled(!notification.getReplyuser().isAttention());
                helper.setText(R.id.tv_care, notification.getReplyuser().isAttention() ? "已关注" : "关注");
                helper.getView(R.id.tv_care).setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        // Only a signed-in user with a non-empty token can follow. The label and
                        // disabled state change before the request is sent, and the Notification's
                        // attention flag is not changed here.
                        if(!TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())){

                            helper.setText(R.id.tv_care,  "已关注");
                            helper.getView(R.id.tv_care).setEnabled(false);

                            // Sends the follow request on the io scheduler;
                            // RxUtils.SimpleSubscriber receives the outcome, and the row is not
                            // updated from it.
                            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(NotifityRPC.class).attPeo(notification.getReplyuser().getuId(),
                                    AppStateManager.getSharedInstance().getRedisToken())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new RxUtils.SimpleSubscriber(mContext));
                        }
                    }
                });

                helper.itemView.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        UserHomeFragment.startFragment(parentFragment, notification.getReplyuser().getuId());
                    }
                });
                break;
        }
    }
}
