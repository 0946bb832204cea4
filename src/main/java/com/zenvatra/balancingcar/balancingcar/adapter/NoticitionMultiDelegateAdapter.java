/*
 * Binds notifications into one list with five row layouts, chosen by the notification's getType()
 * value of 1 to 5. convert skips any notification without a reply user and wires the avatar to
 * open that user's home page. It then fills the row by type: left messages with a copy, delete or
 * reply menu; comment and system rows whose details come from a map parsed out of getTemp();
 * follow rows; and user rows. Deleting calls NotifityRPC and removes the row only after the server
 * answers.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.TalkDetailActivity;
import com.zenvatra.balancingcar.balancingcar.activity.UserOtherHomeActivity;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.bean.user.Notification;
import com.zenvatra.balancingcar.balancingcar.fragment.UserOtherFragment;
import com.zenvatra.balancingcar.balancingcar.util.ClipboardUtil;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.ViewUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Map;

public class NoticitionMultiDelegateAdapter extends BaseQuickAdapter<Notification, BaseViewHolder> {


    public NoticitionMultiDelegateAdapter() {
        // Starts with an empty list, so rows appear only once data is supplied through the base
        // adapter.
        super(new ArrayList<Notification>());

        setMultiTypeDelegate(new MultiTypeDelegate<Notification>() {
            @Override
            protected int getItemType(Notification user) {
                // The row type is the raw getType() value, and it must match one of the ids
                // registered below to get a layout.
                return getNotificationType(user);
            }

            protected int getNotificationType(Notification user) {
                return user.getType();
            }
        });
        // Ids 1 to 5 line up with the cases in convert's switch.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_type_leav_msg)
                .registerItemType(2, R.layout.item_type_comment_you)
                .registerItemType(3, R.layout.item_type_follow)
                .registerItemType(4, R.layout.item_type_system)
                .registerItemType(5, R.layout.item_type_user);


    }

    @Override
    protected void convert(final BaseViewHolder holder, final Notification notification) {

        // Every branch below reads getReplyuser(), so a notification without one is left unbound.
        if (notification.getReplyuser() == null) return;
        // Set before the switch for every type, so each registered layout must contain iv_avater
        // for this call to have a view to act on.
        holder.getView(R.id.iv_avater).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                UserOtherHomeActivity.newInstance(mContext, notification.getReplyuser());
            }
        });
        switch (holder.getItemViewType()) {
            case 1:
                ImageLoader2.getInstance().displayImageWithPlaceholder(mContext, (CircleImageView) holder.getView(R.id.iv_avater), R.drawable.avatar, notification.getReplyuser().getPhoto());

                // Compares the reply user's id with the logged-in user's id boxed to Long, using 0
                // when no one is logged in. For example, logged-in id 42 and reply user 42 give
                // the "you wrote to" text naming getUser(); otherwise the reply user's nickname is
                // shown as the writer.
                boolean isMine = notification.getReplyuser().getuId().equals(App.users == null ? 0L : App.users.getuId().longValue());
                if (isMine)
                    holder.setText(R.id.tv_temp, " 你给\t" + notification.getUser().getNickname() + "\t的留言：");
                else
                    holder.setText(R.id.tv_temp, notification.getReplyuser().getNickname() + " 给你留言：");

                holder.setText(R.id.tv_content, notification.getContent());
                holder.setText(R.id.tv_time, notification.getReport_timeStr());

                holder.itemView.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(final View v) {
                        // isMine is worked out again at tap time, so the menu follows the login
                        // state at that moment. Own messages get two entries; others get a third
                        // at index 2, which opens the leave-message dialog aimed at the reply
                        // user's id.
                        boolean isMine = notification.getReplyuser().getuId().equals(App.users == null ? 0L : App.users.getuId().longValue());
                        new AlertDialog.Builder(mContext)
                                .setItems(isMine ? new String[]{"复制", "删除"} : new String[]{"复制", "删除", "回复"},
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, final int which) {
                                                // Index 0 copies the message text. Index 1 deletes
                                                // it on the server, and the row is removed only in
                                                // the success callback.
                                                if (which == 0) ClipboardUtil.copyText(notification.getContent());
                                                else if (which == 1)
                                                    NotifityRPC.delectLeavingMessage(notification.getNo_id(), new HttpUtil.OnHttpInterFace() {
                                                        @Override
                                                        public void onSuccess(int method, String message, Object object) {
                                                            // This looks up the item's position at callback time,
                                                            // not at bind time, so the right row is removed even if
                                                            // rows above it moved or the holder was reused meanwhile.
                                                            int pos = getData().indexOf(notification);
                                                            // If the notification has already left the list,
                                                            // indexOf gives -1 and nothing is removed, but the
                                                            // success message still shows.
                                                            if (pos >= 0) remove(pos);
                                                            Snackbar.make(v, "操作成功", Snackbar.LENGTH_SHORT).show();
                                                        }

                                                        @Override
                                                        public void onFail(int method, String message) {
                                                            // The server's message is appended to the failure
                                                            // text.
                                                            Snackbar.make(v, "删除留言失败" + message, Snackbar.LENGTH_SHORT).show();
                                                        }
                                                    });
                                                else if (which == 2)
                                                    UserOtherFragment.showLeDialog(mContext, NoticitionMultiDelegateAdapter.this, notification.getReplyuser().getuId());
                                            }
                                        }).show();
                    }
                });

                break;
            case 2:
                try {
                    // The comment details come from getTemp(), parsed into a map with the keys
                    // title, content, talkId and, optionally, image. Any exception here, such as a
                    // value failing its String cast, is printed, and the rest of the row is still
                    // bound after the try.
                    Map<String, Object> temp = ViewUtil.parseQueryParams(notification.getTemp());

                    String title = (String) temp.get("title");
                    String content = (String) temp.get("content");
                    final String talkId = (String) temp.get("talkId");
                    // A missing image key gives an empty url, which skips loading and hides the
                    // image view on the next line.
                    String url = temp.containsKey("image") ? (String) temp.get("image") : "";
                    if (!TextUtils.isEmpty(url))
                        ImageLoader2.getInstance().displayImageWithPlaceholder(mContext, (RoundedImageView) holder.getView(R.id.img_content), R.mipmap.bga_pp_ic_holder_light, url);
                    holder.setVisible(R.id.img_content, !TextUtils.isEmpty(url));
                    holder.setText(R.id.tv_temp, title);
                    holder.setText(R.id.tv_content, content);

                    // A talk id makes the whole row open that talk. Without one the listener is
                    // cleared, so a recycled row cannot keep a previous row's click action.
                    if (!TextUtils.isEmpty(talkId))
                        holder.itemView.setOnClickListener(new SingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                try {
                                    // A talkId that is not a number, such as "abc", throws
                                    // NumberFormatException here; it is caught, and the tap does
                                    // nothing.
                                    TalkDetailActivity.newInstance(mContext, null, Long.parseLong(talkId), holder.getView(R.id.iv_avater));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    else
                        holder.itemView.setOnClickListener(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Avatar and time are set outside the try, so they appear even when parsing the
                // details failed.
                ImageLoader2.getInstance().displayImageWithPlaceholder(mContext, (CircleImageView) holder.getView(R.id.iv_avater), R.drawable.avatar, notification.getReplyuser().getPhoto());
                holder.setText(R.id.tv_time, notification.getReport_timeStr());

                break;
            case 3:
                ImageLoader2.getInstance().displayImageWithPlaceholder(mContext, (CircleImageView) holder.getView(R.id.iv_avater), R.drawable.avatar, notification.getReplyuser().getPhoto());
                // Follow rows need no parsed details: the text is the follower's nickname plus a
                // fixed suffix, and a tap opens the follower's home page.
                holder.setText(R.id.tv_content, notification.getReplyuser().getNickname() + "\t关注了你");
                holder.setText(R.id.tv_time, notification.getReport_timeStr());

                //点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserOtherHomeActivity.newInstance(mContext, notification.getReplyuser());
                    }
                });
                break;
            case 4:
                ImageLoader2.getInstance().displayImageWithPlaceholder(mContext, (CircleImageView) holder.getView(R.id.iv_avater), R.drawable.avatar, notification.getReplyuser().getPhoto());
                holder.setText(R.id.tv_time, notification.getReport_timeStr());
                try {
                    // System rows read "info" and "content" from the parsed getTemp() map, and
                    // info follows the reply user's nickname in the heading.
                    Map<String, Object> m = ViewUtil.parseQueryParams(notification.getTemp());
                    String join_content = (String) m.get("content");
                    holder.setText(R.id.tv_temp, notification.getReplyuser().getNickname() + "\t" + (String) m.get("info"));
                    holder.setText(R.id.tv_content, join_content);
                    // tv_content stays visible only when join_content is non-empty; an empty value
                    // removes the line from the layout.
                    holder.setGone(R.id.tv_content, !TextUtils.isEmpty(join_content));

                    // Here getContent() carries a talk id, not display text. When it is non-empty,
                    // a tap parses it as a long and opens that talk; an empty value clears any
                    // earlier listener.
                    final String content = notification.getContent();
                    if (!TextUtils.isEmpty(content)) {

                        holder.itemView.setOnClickListener(new SingleClickListener() {
                            @Override
                            protected void onSingleClick(View v) {
                                try {
                                    TalkDetailActivity.newInstance(mContext, null, Long.parseLong(content), holder.getView(R.id.iv_avater));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        holder.itemView.setOnClickListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 5:

                // User rows show only the reply user's photo, nickname and time, and a tap opens
                // that user's home page.
                ImageLoader2.getInstance().displayImageWithPlaceholder(mContext, (CircleImageView) holder.getView(R.id.iv_avater), R.drawable.avatar, notification.getReplyuser().getPhoto());
                holder.setText(R.id.tv_name, notification.getReplyuser().getNickname());
                holder.setText(R.id.tv_time, notification.getReport_timeStr());

                holder.itemView.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        UserOtherHomeActivity.newInstance(mContext, notification.getReplyuser());
                    }
                });
                break;
            // Any other type value gets only the avatar click set before the switch.
            default:
                break;
        }

    }


}
