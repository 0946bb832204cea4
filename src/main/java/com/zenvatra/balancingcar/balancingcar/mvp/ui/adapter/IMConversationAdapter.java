package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.utils.ChatSocketManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatP2PBean;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * One row per conversation. The view fields below are shared by every row, so they only ever point
 * at the row that was bound last.
 */
public class IMConversationAdapter extends BaseQuickAdapter<ChatP2PBean, BaseViewHolder> {


    @BindView(R.id.riv_notification_image)
    RoundedImageView rivNotificationImage;
    @BindView(R.id.tv_notification_title)
    TextView tvNotificationTitle;
    @BindView(R.id.tv_notification_lasttime)
    TextView tvNotificationLasttime;
    @BindView(R.id.tv_notification_content)
    TextView tvNotificationContent;
    @BindView(R.id.notification_item)
    LinearLayout notificationItem;
    @BindView(R.id.badge_tv)
    SuperIconTextView badgeTv;

    public IMConversationAdapter(List<ChatP2PBean> data) {
        super(R.layout.adapter_im_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChatP2PBean chat) {
        // Rebinding on every call is what points the shared fields at this row's views. Any use of
        // them before this line would touch another row.
        ButterKnife.bind(this, helper.itemView);
        // Null entries and entries with empty content return here, so none of this row's views are
        // updated for them.
        if (chat == null)
            return;
        String content = chat.getContent();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        /*聊天记录消息类型msgType

1-图片  小方框展示文字为“[图片]”

2-语音  小方框展示文字为“[语音]”

3-视频  小方框展示文字为“[视频]”

6-语音通话，按内容展示邀请、已接受、结束、无应答

7-视频通话，按内容展示邀请、已接受、结束、无应答

9-位置  小方框展示文字为“[位置]”*/
        switch (chat.getMsgType()) {
            // Types 1–3 are only replaced by their label when the content starts with this URL
            // prefix. Any other content is shown as it is.
            case 1:
                if (content.startsWith("http://files.example/images/")) {
                    content = "[图片]";
                }
                break;
            case 2:
                if (content.startsWith("http://files.example/images/")) {
                    content = "[语音]";
                }
                break;
            case 3:
                if (content.startsWith("http://files.example/images/")) {
                    content = "[视频]";
                }
                break;
            case 6:
                // For call messages the content is a status code. Only "1", "2", "3", "4" and "6"
                // map to a label; any other code is shown raw.
                switch (chat.getContent()) {
                    case "1":
                        content = "[语音通话邀请]";
                        break;
                    case "2":
                        content = "[已接受语音通话]";
                        break;
                    case "3":
                        content = "[结束语音通话]";
                        break;
                    case "6":
                        content = "[语音通话]";
                        break;
                    case "4":
                        content = "[无应答-语音通话]";
                        break;
                }
                break;
            case 7:
                switch (chat.getContent()) {
                    case "1":
                        content = "[视频通话邀请]";
                        break;
                    case "2":
                        content = "[已接受视频通话]";
                        break;
                    case "3":
                        content = "[结束视频通话]";
                        break;
                    case "6":
                        content = "[视频通话]";
                        break;
                    case "4":
                        content = "[无应答-视频通话]";
                        break;
                }
                break;
            // A location always shows the label, whatever its content holds.
            case 9:
                content = "[位置]";
                break;
        }

        // The badge is shown only while the message is unread.
        badgeTv.setVisibility(!chat.isRead() ? View.VISIBLE : View.GONE);

        tvNotificationLasttime.setText(DateTimeUtils.formatElapsedSince(chat.getCreateTime()));

        // Chat type 2 shows the other party's nick and avatar, and the avatar is clickable. Every
        // other type shows the fixed room title and icon, with the avatar disabled.
        if (chat.getChatType()==2) {
            tvNotificationTitle.setText(ChatSocketManager.peerOf(chat).getNick());
            ImageUtils.getInstance().loadUrlImage(mContext, rivNotificationImage, R.drawable.avatar, ChatSocketManager.peerOf(chat).getAvatar());
            rivNotificationImage.setEnabled(true);
        } else {
            tvNotificationTitle.setText("官方聊天室");
            ImageUtils.getInstance().loadResourceImage(mContext, rivNotificationImage, R.mipmap.icon_user_aerlang);
            rivNotificationImage.setEnabled(false);
        }

        tvNotificationContent.setText(content);

        // Empty content already returned above, so this is VISIBLE whenever it is reached.
        tvNotificationContent.setVisibility(!TextUtils.isEmpty(chat.getContent()) ? View.VISIBLE : View.GONE);

        // Clicks on these ids reach the adapter's item-child click listener, not an item click.
        helper.addOnClickListener(R.id.riv_notification_image);
        helper.addOnClickListener(R.id.rootView);
    }

}
