/*
 * Binds comments into rows with avatar, names, time, text, a like toggle and a delete button. Taps
 * on the avatar open the author's home screen, and taps on the row post an "edit_comment" event
 * carrying the comment. Like and delete actions call TalkRPC: a like changes the local Comment and
 * its label at once, while a delete removes the row only when the server call reports success.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.UserOtherHomeActivity;
import com.zenvatra.balancingcar.balancingcar.bean.UsersRe;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.TalkRPC;
import com.zenvatra.balancingcar.balancingcar.bean.user.Comment;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentItemAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {

    public CommentItemAdapter(List<Comment> data ) {
        super(R.layout.adapter_comment_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Comment comment) {
        // comment.getUser() must not be null, since it is read here for the photo and again below
        // for the nickname and id.
        ImageLoader2.getInstance().display(mContext, (CircleImageView) holder.getView(R.id.userimage), R.drawable.avatar_small, comment.getUser().getPhoto());
        holder.getView(R.id.userimage).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                UserOtherHomeActivity.newInstance(mContext, new UsersRe(comment.getUser()));
            }
        });
        // A reply shows the "回复：" label plus the replied-to user's nickname; otherwise both views
        // are hidden, and the author's nickname still goes to reply_username below.
        if (comment.getReplyUser() != null) {
            holder.setText(R.id.username, comment.getReplyUser().getNickname());
            holder.setText(R.id.text, "回复：");
            holder.setGone(R.id.text, true);
            holder.setGone(R.id.username, true);
        } else {
            holder.setGone(R.id.text, false);
            holder.setGone(R.id.username, false);
        }
        holder.setText(R.id.reply_username, comment.getUser().getNickname());
        holder.setText(R.id.time, comment.getReplyTimeStr());
        holder.setText(R.id.content, comment.getComContent());
        // The label is an icon token colored by like state followed by the count, blank when zero;
        // e.g. liked with 3 likes gives "{fa-thumbs-up @color/colorPrimary 16sp}  3", unliked with
        // 0 gives the gray icon only.
        holder.setText(R.id.likeCount, "{fa-thumbs-up @color/" + (comment.isLike() ? "colorPrimary 16sp}  " : "gray2 16sp}  ") + (comment.getLikedCount() > 0 ? comment.getLikedCount() : "") );
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                EventBus.getDefault().post(new EventComm("edit_comment", comment));
            }
        });
        // The delete button is visible only when the author's uId equals the logged-in user's uId;
        // with no logged-in user the comparison is against 0.
        holder.setGone(R.id.delete_comment, comment.getUser().getuId() == (App.users == null ? 0 : App.users.getuId()));
        holder.getView(R.id.delete_comment).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                TalkRPC.delComment(comment.getcId(), new HttpUtil.OnHttpInterFace() {
                    @Override
                    public void onSuccess(int code, String msg, Object o) {
                        // On success the entry at adapter position minus one is removed from the
                        // data list, so this depends on one position coming before the comments in
                        // the list.
                        remove(holder.getAdapterPosition()-1);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
            }
        });

        holder.getView(R.id.likeCount).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The toggle updates the local comment first and sends the like or unlike call
                // with a null callback, so the label changes right away and a server failure is
                // not reflected.
                if (!comment.isLike()) {
                    comment.setLike(true);
                    comment.setLikedCount(comment.getLikedCount() + 1);
                    TalkRPC.likeComment(comment.getcId(), null);
                } else {
                    comment.setLike(false);
                    // Unliking decrements the count but never below 0; e.g. 1 becomes 0 and 0
                    // stays 0.
                    comment.setLikedCount(comment.getLikedCount() - 1 >= 0 ? comment.getLikedCount() - 1 : 0);
                    TalkRPC.unlikeComment(comment.getcId(), null);
                }
                holder.setText(R.id.likeCount, "{fa-thumbs-up @color/" + (comment.isLike() ? "colorPrimary 16sp}  " : "gray2 16sp}  ") + (comment.getLikedCount() > 0 ? comment.getLikedCount() : "") );
            }
        });
    }
}
