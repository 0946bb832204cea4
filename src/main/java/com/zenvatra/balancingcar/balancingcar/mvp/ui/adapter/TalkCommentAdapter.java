/*
 * Binds each BigComment to an adapter_comment_item row: the author's avatar, name, time elapsed
 * since posting, text, a like icon with its count, and any attached images laid out by
 * TalkItemAdapter.bindNinePhotos. When the comment answers another user, a reply prefix and that
 * user's name are shown. The delete, like, conversation and avatar views are registered as child
 * clicks, so the hosting screen handles them through the adapter's item-child click listener. The
 * talkId and showConversation settings decide whether the conversation link appears.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigComment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;

import java.util.List;

public class TalkCommentAdapter extends BaseQuickAdapter<BigComment, BaseViewHolder> {
    private boolean showConversation;
    /**
     * Boxed, but unboxed when convert compares it with 0, so it must be non-null whenever rows are
     * bound. setTalkId changes it without redrawing rows already on screen.
     */
    private Long talkId;

    public TalkCommentAdapter(boolean showConversation, List<BigComment> bigComments, long talkId) {
        super(R.layout.adapter_comment_item, bigComments);
        this.talkId = talkId;
        this.showConversation = showConversation;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BigComment bigComment) {
        ImageUtils.getInstance().loadUrlImage(mContext, (ImageView) helper.getView(R.id.userimage), R.drawable.avatar_small, bigComment.getUser().getPhoto());
        // The conversation link shows only for replies, and only when talkId is nonzero and
        // showConversation is set. setGone(id, true) makes a view visible and false removes it.
        helper.setGone(R.id.tv_talk_list, bigComment.getReplyUser() != null && talkId != 0 && showConversation);

        // Both branches set visibility explicitly because rows are recycled. Otherwise a row would
        // keep the previous comment's reply prefix.
        if (bigComment.getReplyUser() != null) {
            helper.setText(R.id.username, bigComment.getReplyUser().getNickname());
            helper.setText(R.id.text, "回复:");
            helper.setGone(R.id.text, true);
            helper.setGone(R.id.username, true);
        } else {
            helper.setGone(R.id.text, false);
            helper.setGone(R.id.username, false);
        }
        helper.setText(R.id.reply_username, bigComment.getUser().getNickname());
        helper.setText(R.id.time, DateTimeUtils.formatElapsedSince(bigComment.getReplyTime()));
        helper.setText(R.id.content, bigComment.getComContent());
        helper.setGone(R.id.content, !TextUtils.isEmpty(bigComment.getComContent()));
        // Builds icon markup plus the count. A liked comment with 12 likes gets "{fa-thumbs-up
        // @color/colorPrimary 16sp} 12", and an unliked one with 0 likes gets the gray3 icon with
        // no number.
        helper.setText(R.id.likeCount, "{fa-thumbs-up @color/" + (bigComment.isLike() ? "colorPrimary 16sp}" : "gray3 16sp}") + (bigComment.getLikedCount() > 0 ? " " + bigComment.getLikedCount() : ""));
        // the delete button is shown only on the signed-in user's own comments
        helper.setGone(R.id.delete_comment, bigComment.getUser().getuId() == (AppStateManager.getSharedInstance().getUsersSelf() != null ? AppStateManager.getSharedInstance().getUsersSelf().getuId() : 0));
        helper.addOnClickListener(R.id.delete_comment);
        helper.addOnClickListener(R.id.likeCount);
        helper.addOnClickListener(R.id.tv_talk_list);
        helper.addOnClickListener(R.id.userimage);

        // Images arrive as a JSON string and are parsed into ImageItem objects before being laid
        // out in the flexbox. The pixel sizes passed along are converted from dp here.
        TalkItemAdapter.bindNinePhotos(mContext, bigComment.getComContent(), ImageItem.creatBeanByJsonStr(bigComment.getImage()), (FlexboxLayout) helper.getView(R.id.flexboxLayout), SizeUtils.dp2px(150), SizeUtils.dp2px(5), 3);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setTalkId(Long talkId) {
        this.talkId = talkId;
    }
}
