/*
 * Chat list adapter that turns each ChatP2PBean into one of several row types and fills that row's
 * views. The delegate set in the constructor picks a type from the message code and from whether
 * the sender id matches the current user id held by AppStateManager. The registration chain then
 * gives each type a layout, and convert binds content and registers click and long-click targets
 * for the host's child listeners. Several types share a layout, so each convert branch may only
 * use view ids present in every layout registered for the types it handles.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.utils.GsonUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.chat.ChatP2PBean;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Place;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.FrequencyView;

import java.util.List;

/**
 * 支持视频、音频、图片类型
 */

public class ChatMultiDelegateAdapter extends BaseQuickAdapter<ChatP2PBean, BaseViewHolder> {
    public static final int TYPE_TEXT_SELF = 1;        //文字-自己
    public static final int TYPE_TEXT_OTHER = 2;        //文字-别人
    public static final int TYPE_SERVER_TEXT = 3;        //文字-服务器消息
    public static final int TYPE_IMAGE_SELF = 4;        //图片-自己
    public static final int TYPE_IMAGE_OTHER = 5;        //图片-别人
    public static final int TYPE_VOICE_SELF = 6;        //音频-自己
    public static final int TYPE_VOICE_OTHER = 7;       //音频-别人
    public static final int TYPE_VIDEO_SELF = 8;       //视频-自己
    public static final int TYPE_VIDEO_OTHER = 9;        //视频-别人
    public static final int TYPE_CALL_SELF = 10;       //语音呼叫邀请-自己
    public static final int TYPE_CALL_OTHER = 11;       //语音呼叫邀请-别人
    public static final int TYPE_VIDEO_CALL_SELF = 12;       //视频呼叫邀请-自己
    public static final int TYPE_VIDEO_CALL_OTHER = 13;       //视频呼叫邀请-别人
    public static final int TYPE_LOCATION_REQUEST_SELF = 14;      // 定位请求-自己
    public static final int TYPE_LOCATION_REQUEST_OTHER = 15;      // 定位请求-别人
    public static final int TYPE_LOCATION = 16;      // 定位
    public static final int TYPE_SERVER_NOTICE = 17;      // 服务器通知
    /**
     * Types 18 to 23 all use the server text layout. Of these, the delegate only returns 22 and
     * 23, for codes 15 and 16.
     */
    public static final int TYPE_SERVER_MISC_18 = 18;
    public static final int TYPE_SERVER_MISC_19 = 19;
    public static final int TYPE_SERVER_MISC_20 = 20;
    public static final int TYPE_SERVER_MISC_21 = 21;
    public static final int TYPE_SERVER_MISC_22 = 22;
    public static final int TYPE_SERVER_MISC_23 = 23;



    /**
     * The width is read once when the adapter is built, and every media bubble size in convert is
     * derived from this stored value.
     */
    private int screenWidth = ScreenUtils.getScreenWidth();

    public ChatMultiDelegateAdapter(List<ChatP2PBean> chatP2PBeanList) {
        super(chatP2PBeanList);

        // The checks run in order and the first match wins. The null-sender test comes first
        // because every later test calls getFrom().getId(). The test for both ids equal to "0"
        // comes before the self/other split, so such messages always become server text whatever
        // their code.
        setMultiTypeDelegate(new MultiTypeDelegate<ChatP2PBean>() {
            @Override
            protected int getItemType(ChatP2PBean entity) {
                // A message without a sender gets 110, the same fallback type used for unmatched
                // codes.
                if (entity.getFrom() == null) {
                    return 110;
                }
                // This test also reads getTo(), so any message with a sender is expected to carry
                // a recipient as well.
                if (entity.getFrom().getId().equals("0")&&entity.getTo().getId().equals("0")) {
                    return TYPE_SERVER_TEXT;
                }
                // Self versus other compares the sender id string with the user id turned into a
                // string. For example, user id 42 matches only the sender id "42", so "042" is
                // treated as other. Each code from 0 to 3 and 6 to 8 gets a self/other pair built
                // the same way.
                if (entity.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId())) && entity.getMsgType() == 0) {
                    return TYPE_TEXT_SELF;
                }
                if (!entity.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId())) && entity.getMsgType() == 0) {
                    return TYPE_TEXT_OTHER;
                }
                if (entity.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId())) && entity.getMsgType() == 1) {
                    return TYPE_IMAGE_SELF;
                }
                if (!entity.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId())) && entity.getMsgType() == 1) {
                    return TYPE_IMAGE_OTHER;
                }
                if (entity.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId())) && entity.getMsgType() == 2) {
                    return TYPE_VOICE_SELF;
                }
                if (!entity.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId())) && entity.getMsgType() == 2) {
                    return TYPE_VOICE_OTHER;
                }
                if (entity.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId())) && entity.getMsgType() == 3) {
                    return TYPE_VIDEO_SELF;
                }
                if (!entity.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId())) && entity.getMsgType() == 3) {
                    return TYPE_VIDEO_OTHER;
                }
                if (entity.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId())) && entity.getMsgType() == 6) {
                    return TYPE_CALL_SELF;
                }
                if (!entity.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId())) && entity.getMsgType() == 6) {
                    return TYPE_CALL_OTHER;
                }
                if (entity.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId())) && entity.getMsgType() == 7) {
                    return TYPE_VIDEO_CALL_SELF;
                }
                if (!entity.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId())) && entity.getMsgType() == 7) {
                    return TYPE_VIDEO_CALL_OTHER;
                }
                if (entity.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId())) && entity.getMsgType() == 8) {
                    return TYPE_LOCATION_REQUEST_SELF;
                }
                if (!entity.getFrom().getId().equals(String.valueOf(AppStateManager.getSharedInstance().getUserId())) && entity.getMsgType() == 8) {
                    return TYPE_LOCATION_REQUEST_OTHER;
                }
                // From code 9 onward the sender is ignored. Code 9 is a location row for both
                // sides.
                if (entity.getMsgType() == 9) {
                    return TYPE_LOCATION;
                }
                // Codes 10 to 14 all collapse into the single notice type, so their rows render
                // the same way.
                if (entity.getMsgType() == 10) {
                    return TYPE_SERVER_NOTICE;
                }
                if (entity.getMsgType() == 11) {
                    return TYPE_SERVER_NOTICE;
                }
                if (entity.getMsgType() == 12) {
                    return TYPE_SERVER_NOTICE;
                }
                if (entity.getMsgType() == 13) {
                    return TYPE_SERVER_NOTICE;
                }
                if (entity.getMsgType() == 14) {
                    return TYPE_SERVER_NOTICE;
                }
                // Codes 15 and 16 get their own type values, although both use the same server
                // text layout as the notice type.
                if (entity.getMsgType() == 15) {
                    return TYPE_SERVER_MISC_22;
                }
                if (entity.getMsgType() == 16) {
                    return TYPE_SERVER_MISC_23;
                }



                // Any code without a branch above, such as 4, 5 or anything above 16, lands here
                // and renders as a plain system line.
                return 110;
            }
        });
        // Each type the delegate can return needs an entry here, or its row cannot be inflated.
        // Voice and video call rows reuse the user and smart text layouts, and video rows reuse
        // the image layouts, which is why the image and video branches in convert set iv_video_tag
        // in opposite ways. Type 110 is registered last as the fallback.
        getMultiTypeDelegate()
                .registerItemType(TYPE_TEXT_SELF, R.layout.chat_item_text_user)
                .registerItemType(TYPE_TEXT_OTHER, R.layout.chat_item_text_smart)
                .registerItemType(TYPE_SERVER_TEXT, R.layout.item_type_chat_server_text)
                .registerItemType(TYPE_IMAGE_SELF, R.layout.chat_item_image_me)
                .registerItemType(TYPE_IMAGE_OTHER, R.layout.chat_item_image_other)
                .registerItemType(TYPE_VOICE_SELF, R.layout.chat_item_voice_me)
                .registerItemType(TYPE_VOICE_OTHER, R.layout.chat_item_voice_other)
                .registerItemType(TYPE_VIDEO_SELF, R.layout.chat_item_image_me)
                .registerItemType(TYPE_VIDEO_OTHER, R.layout.chat_item_image_other)
                .registerItemType(TYPE_CALL_SELF, R.layout.chat_item_text_user)
                .registerItemType(TYPE_CALL_OTHER, R.layout.chat_item_text_smart)
                .registerItemType(TYPE_VIDEO_CALL_SELF, R.layout.chat_item_text_user)
                .registerItemType(TYPE_VIDEO_CALL_OTHER, R.layout.chat_item_text_smart)
                .registerItemType(TYPE_LOCATION_REQUEST_SELF, R.layout.item_type_chat_server_text)
                .registerItemType(TYPE_LOCATION_REQUEST_OTHER, R.layout.chat_item_request_loaction_other)
                .registerItemType(TYPE_LOCATION, R.layout.chat_item_loaction)
                .registerItemType(TYPE_SERVER_NOTICE, R.layout.item_type_chat_server_text)
                .registerItemType(TYPE_SERVER_MISC_18, R.layout.item_type_chat_server_text)
                .registerItemType(TYPE_SERVER_MISC_19, R.layout.item_type_chat_server_text)
                .registerItemType(TYPE_SERVER_MISC_20, R.layout.item_type_chat_server_text)
                .registerItemType(TYPE_SERVER_MISC_21, R.layout.item_type_chat_server_text)
                .registerItemType(TYPE_SERVER_MISC_20, R.layout.item_type_chat_server_text)
                .registerItemType(TYPE_SERVER_MISC_21, R.layout.item_type_chat_server_text)
                .registerItemType(TYPE_SERVER_MISC_22, R.layout.item_type_chat_server_text)
                .registerItemType(TYPE_SERVER_MISC_23, R.layout.item_type_chat_server_text)
                .registerItemType(110, R.layout.item_type_chat_server_text)
        ;
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final ChatP2PBean item) {
        // The branch follows the view type that the delegate computed for this item, so the fields
        // read in each case are the ones that test relied on.
        switch (helper.getItemViewType()) {
            case TYPE_TEXT_SELF: {//自己-文本
                helper.setText(R.id.tv_time, DateTimeUtils.formatElapsedSince(item.getCreateTime()));
                helper.setText(R.id.text, item.getContent());
                helper.setText(R.id.tv_name, item.getFrom().getNick());
                //加载头像
                ImageUtils.getInstance().loadUrlImage(mContext, (ImageView) helper.getView(R.id.civ_head), R.drawable.avatar,
                        item.getFrom().getAvatar());
                // Registering these ids routes taps and long presses on the avatar and text to the
                // host's item child listeners. Dropping a line silences that callback for this row
                // type.
                helper.addOnClickListener(R.id.civ_head);
                helper.addOnClickListener(R.id.text);
                helper.addOnLongClickListener(R.id.civ_head);
                helper.addOnLongClickListener(R.id.text);
            }
            break;
            case TYPE_TEXT_OTHER: {//别人-文字
                helper.setText(R.id.tv_time, DateTimeUtils.formatElapsedSince(item.getCreateTime()));
                helper.setText(R.id.text, item.getContent());
                helper.setText(R.id.tv_name, item.getFrom().getNick());
                //加载头像
                ImageUtils.getInstance().loadUrlImage(mContext, (ImageView) helper.getView(R.id.civ_head), R.drawable.avatar,
                        item.getFrom().getAvatar());
                helper.addOnClickListener(R.id.civ_head);
                helper.addOnClickListener(R.id.text);
                helper.addOnLongClickListener(R.id.civ_head);
                helper.addOnLongClickListener(R.id.text);
            }
            break;
            // Both sides share one branch. Only the layout chosen for the type differs, and both
            // image layouts carry the same view ids.
            case TYPE_IMAGE_OTHER:
            case TYPE_IMAGE_SELF: { //自己or别人-图片
                ImageView imageView = helper.getView(R.id.iv_image);
                //加载大图
                ImageUtils.getInstance().loadUrlImage(mContext, imageView, R.mipmap.bga_pp_ic_holder_light, item.getContent());
                //加载头像
                ImageUtils.getInstance().loadUrlImage(mContext, (ImageView) helper.getView(R.id.civ_head), R.drawable.avatar,
                        item.getFrom().getAvatar());
                helper.setText(R.id.tv_time, DateTimeUtils.formatElapsedSince(item.getCreateTime()));
                helper.setText(R.id.tv_name, item.getFrom().getNick());
                helper.addOnClickListener(R.id.civ_head);
                helper.addOnClickListener(R.id.iv_image);
                // Image rows hide the tag explicitly because the video types reuse this same
                // layout and show it.
                helper.setVisible(R.id.iv_video_tag, false);
                //调整大小
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                // Example: on a 1080 px screen the bubble starts 360 px wide and is capped at 720
                // px wide (1080 / 3 * 2, divided first) and 1080 px tall. WRAP_CONTENT lets the
                // height follow the loaded image within that cap.
                lp.width = screenWidth / 3;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                imageView.setLayoutParams(lp);
                imageView.setMaxWidth(screenWidth / 3 * 2);
                imageView.setMaxHeight(screenWidth);
            }
            break;
            case TYPE_VOICE_OTHER:
            case TYPE_VOICE_SELF: { //自己or别人-语音
                //加载头像
                ImageUtils.getInstance().loadUrlImage(mContext, (ImageView) helper.getView(R.id.civ_head), R.drawable.avatar,
                        item.getFrom().getAvatar());
                //处理语音消息时间显示
                if (item.getExtras() != null && item.getExtras().getAudioTime() > 0) {
                    helper.setText(R.id.st_voice, item.getExtras().getAudioTime() + " 秒");
                } else {
                    helper.setText(R.id.st_voice, "语音消息");
                }

                helper.setText(R.id.tv_time, DateTimeUtils.formatElapsedSince(item.getCreateTime()));
                helper.setText(R.id.tv_name, item.getFrom().getNick());
                helper.addOnClickListener(R.id.civ_head);
                helper.addOnClickListener(R.id.st_voice);

                //是否显示语音未播放消息点
                helper.setVisible(R.id.st_read, !item.isRead());
                if (helper.getItemViewType() == TYPE_VOICE_SELF) {
                    helper.setVisible(R.id.st_read, false);
                }

                //声音播放动作处理
                helper.setGone(R.id.fv_audio_state, item.isPlaying());
                FrequencyView frequencyView = helper.getView(R.id.fv_audio_state);
                if (item.isPlaying()) {
                    frequencyView.start(2000);
                } else {
                    frequencyView.stop();
                }

            }
            break;
            case TYPE_VIDEO_OTHER:
            case TYPE_VIDEO_SELF: { //自己or别人-视频
                ImageView imageView = helper.getView(R.id.iv_image);
                //加载头像
                ImageUtils.getInstance().loadUrlImage(mContext, (ImageView) helper.getView(R.id.civ_head), R.drawable.avatar,
                        item.getFrom().getAvatar());


                //设置开启时才加载视频缩略图
                if (PreferenceStore.getInstance().getBoolean("check_isLoadVideoImageLogo", false)) {
                    ImageUtils.getInstance().loadUrlImage(mContext, imageView, item.getContent());
                } else {
                    ImageUtils.getInstance().loadResourceImage(mContext, imageView, R.mipmap.bga_pp_ic_holder_light);
                }

                helper.setText(R.id.tv_time, DateTimeUtils.formatElapsedSince(item.getCreateTime()));
                helper.setText(R.id.tv_name, item.getFrom().getNick());
                helper.addOnClickListener(R.id.civ_head);
                helper.addOnClickListener(R.id.iv_image);

                // Video rows turn the tag on, unlike image rows, which share the layout.
                helper.setVisible(R.id.iv_video_tag, true);

                //调整大小
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.width = screenWidth / 3;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                imageView.setLayoutParams(lp);
                imageView.setMaxWidth(screenWidth / 3 * 2);
                imageView.setMaxHeight(screenWidth);
            }
            break;
            case TYPE_CALL_OTHER:
            case TYPE_CALL_SELF: { //自己or别人-文本
                // text starts as the raw content, so a content value other than 1, 2, 3, 4 or 6 is
                // shown unchanged. The five listed codes are replaced by bracketed voice-call
                // labels.
                String text = item.getContent();

                // 1 邀请 2 接受 3 结束 4 无应答 6 语音
                switch (item.getContent()) {
                    case "1":
                        text = "[语音通话邀请]";
                        break;
                    case "2":
                        text = "[已接受语音通话]";
                        break;
                    case "3":
                        text = "[结束语音通话]";
                        break;
                    case "4":
                        text = "[无应答-语音通话]";
                        break;
                    case "6":
                        text = "[语音通话]";
                        break;
                    default:
                        break;
                }
                helper.setText(R.id.tv_time, DateTimeUtils.formatElapsedSince(item.getCreateTime()));
                helper.setText(R.id.text, text);
                helper.setText(R.id.tv_name, item.getFrom().getNick());
                //加载头像
                ImageUtils.getInstance().loadUrlImage(mContext, (ImageView) helper.getView(R.id.civ_head), R.drawable.avatar,
                        item.getFrom().getAvatar());
                helper.addOnClickListener(R.id.civ_head);
                helper.addOnClickListener(R.id.text);
                helper.addOnLongClickListener(R.id.civ_head);
                helper.addOnLongClickListener(R.id.text);
            }
            break;
            case TYPE_VIDEO_CALL_OTHER:
            case TYPE_VIDEO_CALL_SELF: { //自己or别人-文本
                // The status codes follow the same mapping as the voice-call branch, but with
                // video-call labels. Any other content passes through unchanged. This branch sets
                // the time, text and avatar but does not set tv_name.
                String text = item.getContent();
                // 1 邀请 2 接受 3 结束 4 无应答 6 视频
                switch (item.getContent()) {
                    case "1":
                        text = "[视频通话邀请]";
                        break;
                    case "2":
                        text = "[已接受视频通话]";
                        break;
                    case "3":
                        text = "[结束视频通话]";
                        break;
                    case "4":
                        text = "[无应答-视频通话]";
                        break;
                    case "6":
                        text = "[视频通话]";
                        break;
                    default:
                        break;
                }
                helper.setText(R.id.tv_time, DateTimeUtils.formatElapsedSince(item.getCreateTime()));
                helper.setText(R.id.text, text);
                //加载头像
                ImageUtils.getInstance().loadUrlImage(mContext, (ImageView) helper.getView(R.id.civ_head), R.drawable.avatar,
                        item.getFrom().getAvatar());
                helper.addOnClickListener(R.id.civ_head);
                helper.addOnClickListener(R.id.text);
                helper.addOnLongClickListener(R.id.civ_head);
                helper.addOnLongClickListener(R.id.text);
            }
            break;
            // Incoming location requests register stv_location_send as an extra click target,
            // along with the usual avatar and text targets.
            case TYPE_LOCATION_REQUEST_OTHER:  // 位置请求回应
                helper.addOnClickListener(R.id.stv_location_send);
                helper.setText(R.id.tv_time, DateTimeUtils.formatElapsedSince(item.getCreateTime()));
                helper.setText(R.id.text, item.getContent());
                helper.setText(R.id.tv_name, item.getFrom().getNick());
                //加载头像
                ImageUtils.getInstance().loadUrlImage(mContext, (ImageView) helper.getView(R.id.civ_head), R.drawable.avatar,
                        item.getFrom().getAvatar());
                helper.addOnClickListener(R.id.civ_head);
                helper.addOnClickListener(R.id.text);
                helper.addOnLongClickListener(R.id.civ_head);
                helper.addOnLongClickListener(R.id.text);
                break;
            // All these types share the server text layout and only fill its text view. Empty or
            // null content falls back to the elapsed-time text, so the row is never left blank.
            case TYPE_LOCATION_REQUEST_SELF: //位置请求
            case TYPE_SERVER_NOTICE:
            case TYPE_SERVER_MISC_18:
            case TYPE_SERVER_MISC_19:
            case TYPE_SERVER_MISC_20:
            case TYPE_SERVER_MISC_21:
            case TYPE_SERVER_MISC_22:
            case TYPE_SERVER_MISC_23:
            case 110: {//系统消息
                if (!TextUtils.isEmpty(item.getContent())) {
                    helper.setText(R.id.text, item.getContent());
                } else {
                    helper.setText(R.id.text, DateTimeUtils.formatElapsedSince(item.getCreateTime()));
                }

                break;
            }
            // Unlike the types above, server text has no time fallback: the content is set as it
            // is, even when empty.
            case TYPE_SERVER_TEXT: {//系统消息
                helper.setText(R.id.text, item.getContent());
            }
            break;
            case TYPE_LOCATION:    // 定位
            {
                //加载头像
                ImageUtils.getInstance().loadUrlImage(mContext, (ImageView) helper.getView(R.id.riv_image), R.drawable.avatar,
                        item.getFrom().getAvatar());
                // The content is parsed as a JSON Place. When the parse gives null, the address
                // stays at its default label, and otherwise the place name is used, which may
                // itself be null.
                Place place = GsonUtils.fromJson(item.getContent(), Place.class);
                String adress = "未知";
                if (place != null) {
                    adress = place.getPlaceName();
                }

                // The sender's nick and the address form a single line, for example nick + label +
                // place name.
                helper.setText(R.id.stv_location, item.getFrom().getNick() + "当前位置：" + adress);
                helper.setText(R.id.tv_time, DateTimeUtils.formatElapsedSince(item.getCreateTime()));

                // Both the location text and the map view are click targets, so the host can tell
                // the two taps apart by view id.
                helper.addOnClickListener(R.id.stv_location);
                helper.addOnClickListener(R.id.stv_location_map);
                break;
            }
        }
    }
}
