/*
 * Binds social-feed posts, held as Realm-backed Talk records, into list rows, choosing between an
 * image-grid layout and an inline-video layout from the post's media list. The static setTalkImage
 * does all the row binding, so other screens can reuse it with their own view holder. It fills in
 * the author, time, tag, place, follow and delete controls, the like/comment summary and up to
 * three comment previews, then wires click handlers. Each handler checks App.redisToken first and
 * shows a login prompt through one shared ToLoginListener when the token is empty. Like and follow
 * taps update the row and the Talk object at once and fire RPCs with no callback; like changes are
 * also posted on EventBus with the fragment tag. setComments and setLikeIcons bind detail-page
 * comment rows and avatar strips.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.zenvatra.balancingcar.balancingcar.App;
import com.zenvatra.balancingcar.balancingcar.PrefsHelper;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.activity.AllSelfSendTalkListActivity;
import com.zenvatra.balancingcar.balancingcar.activity.AllTagTalkListActivity;
import com.zenvatra.balancingcar.balancingcar.activity.ImagePreviewActivity;
import com.zenvatra.balancingcar.balancingcar.activity.LoginActivity;
import com.zenvatra.balancingcar.balancingcar.activity.MapLeidaActivity;
import com.zenvatra.balancingcar.balancingcar.activity.TalkDetailActivity;
import com.zenvatra.balancingcar.balancingcar.activity.UserIconListActivity;
import com.zenvatra.balancingcar.balancingcar.activity.UserOtherHomeActivity;
import com.zenvatra.balancingcar.balancingcar.bean.UsersRe;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.bean.event.EventTalkLike;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.bean.rpc.TalkRPC;
import com.zenvatra.balancingcar.balancingcar.bean.user.Car;
import com.zenvatra.balancingcar.balancingcar.bean.user.Comment;
import com.zenvatra.balancingcar.balancingcar.bean.user.Talk;
import com.zenvatra.balancingcar.balancingcar.bean.user.UserIcon;
import com.zenvatra.balancingcar.balancingcar.fragment.ShareBottomDialog;
import com.zenvatra.balancingcar.balancingcar.util.ClipboardUtil;
import com.zenvatra.balancingcar.balancingcar.util.ColorUtil;
import com.zenvatra.balancingcar.balancingcar.util.HttpUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.zenvatra.balancingcar.balancingcar.util.SingleClickListener;
import com.zenvatra.balancingcar.balancingcar.util.ViewUtil;
import com.zenvatra.balancingcar.balancingcar.video.VideoGSYPlayActivity;
import com.zenvatra.balancingcar.balancingcar.video.VideoPlayCallback;
import com.zenvatra.balancingcar.balancingcar.video.view.GSYVideoView;
import com.zenvatra.balancingcar.balancingcar.view.BGANinePhotoLayout;
import com.zenvatra.balancingcar.balancingcar.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.view.StateButton;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Items are typed as RealmObject so the list can hold different record types, but only Talk items
 * ever get a non-zero view type.
 */
public class TalkItemAdapter extends BaseQuickAdapter<RealmObject, BaseViewHolder> {
    /**
     * View-type ids returned by getTypeView(Talk). Only TALK_IMAGE and TALK_VIDEO are registered
     * with layouts in the constructor.
     */
    public static final int TALK_IMAGE = 1;
    public static final int TALK_VIDEO = 2;
    public static final int TALK_GIF = 3;
    public static final int TALK_INVITATION = 4;//约请
    public static final int TALK_STORE = 5;
    public static final int TALK_ARTICLE = 6;//文章
    /**
     * Scratch buffer shared by every adapter instance and every setLikeSpanText call. It is
     * emptied with setLength(0) at the start of each use, so no text carries over between rows.
     */
    private static StringBuilder builder = new StringBuilder("");
    /**
     * One shared instance for the whole class; it holds no fields, so sharing it across rows and
     * adapters keeps no per-row state.
     */
    private static ToLoginListener toLoginListener = new ToLoginListener();
    /**
     * One options builder per adapter, reused for every video row. Each bind overwrites all the
     * options it sets before build() is called.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * Used only by the share dialog to show itself.
     */
    private FragmentManager fragmentManager;
    /**
     * Sent inside EventTalkLike so receivers can tell which list raised the like change.
     */
    private String fragmentTag;

    /**
     * Keeps the fragment manager and tag for the static binder, and creates the video options
     * builder once per adapter instead of once per row.
     */
    public TalkItemAdapter(List<RealmObject> data, FragmentManager manager, String tag) {
        super(data);
        this.fragmentManager = manager;
        fragmentTag = tag;
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        setMultiTypeDelegate(new MultiTypeDelegate<RealmObject>() {
            @Override
            protected int getItemType(RealmObject entity) {
                return resolveItemType(entity);
            }

            // Talks are classified by their media list. Any other RealmObject, Car included, falls
            // through to type 0.
            protected int resolveItemType(RealmObject realmObject) {
                if (realmObject instanceof Talk) {
                    return getTypeView((Talk) realmObject);
                } else if (realmObject instanceof Car) {

                }
                return 0;
            }
        });
        // Maps type 1 to the image/text layout and type 2 to the video layout. These are the only
        // non-zero values getTypeView(Talk) returns.
        getMultiTypeDelegate().registerItemType(TALK_IMAGE, R.layout.adapter_talk_item)
                .registerItemType(TALK_VIDEO, R.layout.adapter_talk_video_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RealmObject item) {
        // All three media types go to the same binder, which branches on the type itself; any
        // other type binds nothing.
        switch (helper.getItemViewType()) {
            case TALK_IMAGE:
            case TALK_VIDEO:
            case TALK_GIF:
                // The cast relies on resolveItemType giving non-zero types only to Talk items.
                setTalkImage(mContext, fragmentManager, gsyVideoOptionBuilder, helper, (Talk) item, helper.getItemViewType(), fragmentTag);
                break;
        }
    }

    /**
     * Returns 2 only when the media list holds exactly one entry ending in .mp4 in any letter
     * case. For example, ["a.MP4"] gives 2, ["a.mp4","b.jpg"] gives 1, and an empty list gives 1.
     * A null talk gives 0.
     */
    public static int getTypeView(Talk talk) {
        if (talk == null) {
            return 0;
        }
        if (talk.getImageArrList().size() > 0) {
            if (talk.getImageArrList().get(0).toUpperCase().endsWith(".MP4") && talk.getImageArrList().size() == 1) {
                //视频
                return 2;
            } else {
                //图片
                return 1;
            }
        } else {
            return 1;
        }

    }

    /**
     * Static so that rows in other lists, and the detail page, can bind a Talk with their own
     * holder. The context's class selects several variants, such as the full date, the untruncated
     * tag and hidden comment previews on TalkDetailActivity. type chooses between the video player
     * and the nine-photo grid.
     */
    public static void setTalkImage(final Context context, FragmentManager fragmentManager, GSYVideoOptionBuilder gsyVideoOptionBuilder, final BaseViewHolder helper, final Talk talk, int type, final String fragmentTag) {
        helper.setText(R.id.tv_username, talk.getUser().getNickname());
        // The detail page formats the raw report date, while lists show the talk's precomputed
        // time string.
        helper.setText(R.id.tv_time, context instanceof TalkDetailActivity ? TimeUtils.date2String(talk.getReportTime()) : talk.getReportTimeStr());
        // Icon text uses the {fa-name @color/name size} markup. The like icon is coloured
        // colorPrimary when the talk is already liked, and gray2 otherwise.
        helper.setText(R.id.comment_icon, "{fa-commenting @color/gray2 18sp}");
        helper.setText(R.id.heart_icon, "{fa-thumbs-up @color/" + (talk.isLike() ? "colorPrimary 18sp}" : "gray2 18sp}"));
        helper.setText(R.id.share_icon, "{fa-share @color/gray2 16sp}");
        String tagName = null;
        // Outside the detail page, tag titles longer than 12 characters are cut. A 20-character
        // title becomes # plus its first 12 characters plus ...#, while a 5-character title is
        // shown whole between two # marks.
        if (talk.getTagItem() != null) {
            tagName = talk.getTagItem().getTitle().trim();
            if (context instanceof TalkDetailActivity) {
                tagName = "#" + tagName + "#";
            } else {
                tagName = tagName.length() > 12 ? ("#" + tagName.substring(0, 12) + "...#") : ("#" + tagName + "#");
            }
        }
        // The content view is hidden only when both the text and the tag are empty.
        boolean omitContentVisible = true;
        if (TextUtils.isEmpty(talk.getTextContent()) && TextUtils.isEmpty(tagName)) {
            omitContentVisible = false;
        }
        helper.setGone(R.id.tv_content, omitContentVisible);
        // When a tag is present, the text starts with a tag icon, a tab and the tag, followed
        // directly by the content with no separator.
        helper.setText(R.id.tv_content, TextUtils.isEmpty(tagName) ? (TextUtils.isEmpty(talk.getTextContent()) ? "" : talk.getTextContent()) : ("{fa-tags @color/colorPrimary 13sp}\t" + tagName + (TextUtils.isEmpty(talk.getTextContent()) ? "" : talk.getTextContent())));
        SpanTextView omitText = helper.getView(R.id.tv_content);
        // Only the tag becomes a link. Its data string "tag" is what the click switch matches, and
        // opening the tag's post list needs a login token.
        if (!TextUtils.isEmpty(tagName)) {
            omitText.setSpanTextLink(tagName, "tag", false, ColorUtil.getColor(context, R.color.colorPrimary));
            omitText.setOnTextLinkClickListener(new SpanTextView.onTextLinkClickListener() {
                @Override
                public void onTextLinkClick(View textLinkView, String clickText, int linkId, String data) {
                    switch (data) {
                        case "tag":
                            if (TextUtils.isEmpty(App.redisToken)) {
                                toLoginListener.showLoginPrompt(context);
                            } else {
                                AllTagTalkListActivity.newInstance(context, talk.getTagItem());
                            }
                            break;
                    }
                }
            });
        }
        omitText.setOmit(300);
        // The place line is filled only when a place exists, and the detail page lets it wrap to
        // three lines. Visibility is then set for both cases, so a reused row with no place hides
        // it.
        if (talk.getPlace() != null) {
            helper.setText(R.id.place_tag, "{fa-map-marker @color/colormain3}\t" + talk.getPlace().getPlaceName());
            if (context instanceof TalkDetailActivity) {
                ((TextView) helper.getView(R.id.place_tag)).setMaxLines(3);
            }
        }
        helper.setGone(R.id.place_tag, talk.getPlace() != null);
        final CircleImageView avatarView = (CircleImageView) helper.getView(R.id.iv_avatar);
        StateButton levelText = (StateButton) helper.getView(R.id.level_text);
        // The level badge is hidden on the own-posts list and on the detail page.
        if (context instanceof AllSelfSendTalkListActivity || context instanceof TalkDetailActivity || context instanceof TalkDetailActivity) {
            levelText.setVisibility(View.GONE);
        }
        levelText.setText("{fa-diamond 6sp}" + talk.getUser().getLevel());
        ImageLoader2.getInstance().loadWithPlaceholder(context, avatarView, R.drawable.avatar_small, talk.getUser().getPhoto());
        // Compares the author id with the logged-in user's id, using 0 when no user or no id is
        // loaded.
        boolean isSelfSend = talk.getUser().getuId() == (App.users == null || App.users.getuId() == null ? 0 : App.users.getuId());
        // The follow button shows only on other people's posts, only when logged in, and not on
        // the detail page or another user's home screen. It is disabled once the author is
        // followed.
        helper.setGone(R.id.icon_care, !isSelfSend && !TextUtils.isEmpty(App.redisToken) && !(context instanceof TalkDetailActivity) && !(context instanceof UserOtherHomeActivity));
        helper.getView(R.id.icon_care).setEnabled(!talk.isAttention());
        helper.setText(R.id.icon_care, talk.isAttention() ? "已关注" : "关注");
        // The delete icon shows only on the user's own posts.
        helper.setGone(R.id.icon_del, isSelfSend);
        avatarView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(App.redisToken)) {
                    toLoginListener.showLoginPrompt(context);
                } else {
                    UserOtherHomeActivity.newInstance(context, new UsersRe(talk.getUser()));
                }
            }
        });
        // Long-press offers a single copy item, which copies only the text content and not the tag
        // prefix. Returning true consumes the long press, so the row's click listener does not
        // also fire.
        helper.getView(R.id.tv_content).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(context)
                        .setItems(new String[]{"复制"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    ClipboardUtil.copyText(talk.getTextContent());
                                }
                            }
                        }).show();
                return true;
            }
        });
        // Switches the label to followed at once and sends the follow RPC with no callback, so the
        // label stays switched whatever the request's outcome.
        helper.getView(R.id.icon_care).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!TextUtils.isEmpty(App.redisToken)) {
                    helper.setText(R.id.icon_care, "已关注");
                    NotifityRPC.attPeo(talk.getUser().getuId(), null);
                } else {
                    toLoginListener.showLoginPrompt(context);
                }
            }
        });
        // Any exception from reading the place coordinates or starting the map screen is printed
        // and swallowed, so the tap then does nothing.
        helper.getView(R.id.place_tag).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                try {
                    MapLeidaActivity.newInstance(context, new LatLng(talk.getPlace().getLatitude(), talk.getPlace().getLonitude()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The share thumbnail is the first media entry, or the app icon under the resource base
        // URL when the post has no media.
        helper.getView(R.id.share_icon).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!TextUtils.isEmpty(App.redisToken)) {
                    ShareBottomDialog bottomDialog = new ShareBottomDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "分享一条 " + talk.getUser().getNickname() + " 的话题");
                    bundle.putString("summary", talk.getTextContent());
                    bundle.putString("targetUrl", HttpUtil.shareUrl);
                    bundle.putString("thumbUrlOrPath", talk.getImageArrList().size() == 0 ? (HttpUtil.resourceBaseUrl + "app_icon.png") : talk.getImageArrList().get(0));
                    bottomDialog.setArguments(bundle);
                    bottomDialog.show(fragmentManager);
                } else {
                    toLoginListener.showLoginPrompt(context);
                }
            }
        });
        // After confirmation, sends the delete RPC. On success it posts an "item_delete" EventComm
        // carrying the talk id, and shows a snackbar only on the detail page. On failure it shows
        // the server's message.
        helper.getView(R.id.icon_del).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                new AlertDialog.Builder(context).setTitle("删除提醒").setMessage("是否确定删除该话题？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                TalkRPC.deleteTalk(talk.getTalkId(), new HttpUtil.OnHttpInterFace() {
                                    @Override
                                    public void onSuccess(int code, String msg, Object body) {
                                        EventBus.getDefault().post(new EventComm("item_delete", talk.getTalkId()));
                                        if (context instanceof TalkDetailActivity) {
                                            Snackbar.make(v, "删帖成功", Snackbar.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFail(int code, String msg) {
                                        Snackbar.make(v, msg, Snackbar.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
        // Toggles the like locally without waiting for the server. The row text, icon colour,
        // liker list and count are updated at once, and the RPC is sent with no callback.
        helper.getView(R.id.heart_icon).setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (!TextUtils.isEmpty(App.redisToken)) {
                    int likedCount = talk.getLikedCount();
                    List<UserIcon> userIcons = talk.getUserIconList();
                    // Removes the current user's entry from the liker list first, so liking
                    // re-adds them at the front and unliking leaves them out.
                    for (int i = 0; i < userIcons.size(); i++) {
                        if (Long.valueOf(userIcons.get(i).getuId()).equals(App.users.getuId())) {
                            userIcons.remove(i);
                        }
                    }
                    // Liking inserts the current user at index 0, sends the like RPC, and redraws
                    // the summary with the count plus one before storing the new state on the
                    // talk.
                    if (!talk.isLike()) {
                        userIcons.add(0, new UserIcon(App.users.getuId(), App.users.getPhoto(), App.users.getNickname(), new Date()));
                        TalkRPC.likeTalk(talk.getTalkId(), null);
                        setLikeSpanText(context, builder, likedCount + 1, talk.getReplyCount(), userIcons, helper.getView(R.id.icon_like_comm));
                        helper.setText(R.id.heart_icon, "{fa-thumbs-up @color/colorPrimary 18sp}");
                        helper.setTextColor(R.id.heart_icon, ColorUtil.getColor(context, R.color.colorPrimary));
                        talk.setUserIconList(userIcons);
                        talk.setLike(true);
                        talk.setLikedCount(likedCount + 1);
                    } else {
                        // The summary is redrawn with likedCount - 1 unclamped, while the stored
                        // count is clamped at 0. For a count of 0, setLikeSpanText receives -1 and
                        // prints no like count, because it prints only positive counts, and 0 is
                        // stored.
                        setLikeSpanText(context, builder, likedCount - 1, talk.getReplyCount(), userIcons, helper.getView(R.id.icon_like_comm));
                        TalkRPC.unlikeTalk(talk.getTalkId(), null);
                        helper.setText(R.id.heart_icon, "{fa-thumbs-up @color/gray2 18sp}");
                        helper.setTextColor(R.id.heart_icon, ColorUtil.getColor(context, R.color.gray2));
                        talk.setLike(false);
                        int count = likedCount - 1 < 0 ? 0 : likedCount - 1;
                        talk.setLikedCount(count);
                        talk.setUserIconList(userIcons);
                    }
                    // Recomputed here because the liker list may have just gone from empty to
                    // non-empty, or back.
                    helper.setGone(R.id.line_sub, (talk.getUserIconList().size() != 0 || talk.getCommentRealmList().size() != 0));//显示阴影
                    helper.setGone(R.id.icon_like_comm, (talk.getUserIconList().size() != 0 || talk.getCommentRealmList().size() != 0));//显示点赞的人
                    // Carries the fragment tag so the list that raised the change can be told
                    // apart.
                    EventBus.getDefault().post(new EventTalkLike(talk.getTalkId(), fragmentTag));
                } else {
                    toLoginListener.showLoginPrompt(context);
                }
            }
        });
        // One listener that opens the post's detail, or the comment editor on the detail page. It
        // is shared by the row, comment icon, text, like summary, photo grid and comment previews.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLoginListener.commentOnTalk(context, talk, avatarView);
            }
        };
        helper.itemView.setOnClickListener(onClickListener);
        helper.getView(R.id.comment_icon).setOnClickListener(onClickListener);
        helper.getView(R.id.tv_content).setOnClickListener(onClickListener);
        helper.getView(R.id.icon_like_comm).setOnClickListener(onClickListener);

        // Video rows use the inline player and read the single media entry that getTypeView(Talk)
        // required for type 2.
        if (type == TALK_VIDEO) {
            final GSYVideoView videoView = (GSYVideoView) helper.getView(R.id.videoplayer);
            ImageView backImg = new ImageView(context);
            backImg.setBackgroundColor(ColorUtil.getColor(context, R.color.bg_gray));
            backImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The preference defaults to true. When it is off, a bundled placeholder is shown
            // instead of loading the media URL as the thumbnail.
            boolean isLoadVideoImageLogo = PrefsHelper.getInstance().getBoolean("check_isLoadVideoImageLogo", true);
            if (isLoadVideoImageLogo) {//获取真正图片
                ImageLoader2.getInstance().loadUrl(context, backImg, talk.getImageArrList().get(0));
            } else {
                ImageLoader2.getInstance().loadResource(context, backImg, R.mipmap.bga_pp_ic_holder_light);
            }

            // The shared builder is reconfigured for each bound row. The play position ties the
            // player to this adapter position, and the adapter's TAG constant is set as the play
            // tag.
            gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setThumbImageView(backImg)//设置显示的图片
                    .setUrl(talk.getImageArrList().get(0))
                    .setVideoTitle(talk.getTextContent())
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setPlayTag(TAG)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(helper.getAdapterPosition())
                    .setStandardVideoAllCallBack(new VideoPlayCallback() {
                        // Inline playback starts muted. Entering fullscreen unmutes and leaving
                        // fullscreen mutes again.
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            if (!videoView.isIfCurrentIsFullscreen()) {
                                //静音
                                GSYVideoManager.instance().setNeedMute(true);
                            }
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            GSYVideoManager.instance().setNeedMute(true);
                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }).build(videoView);

            // Hides the player's title, top bar and back button in the inline view.
            videoView.getTitleTextView().setVisibility(View.GONE);
            videoView.setVisiTopView(false);
            videoView.getBackButton().setVisibility(View.GONE);
            //设置全屏按键功能
            videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoGSYPlayActivity.newInstance((Activity) context, videoView, talk.getImageArrList().get(0), talk.getTextContent());
                }
            });
        } else {
            // The grid is hidden when there is no media. A tapped entry that ImageUtils.isImage
            // rejects is played as video; any other opens the image preview with the whole list
            // and the tapped index.
            ArrayList<String> datas = talk.getImageArrList();
            helper.setGone(R.id.npl_photos, !datas.isEmpty());
            BGANinePhotoLayout iv_images = helper.getView(R.id.npl_photos);
            iv_images.setData(datas);
            iv_images.setDelegate(new BGANinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
                    if (!ImageUtils.isImage(model)) {
                        VideoGSYPlayActivity.newInstance((Activity) context, view, model, talk.getTextContent());
                    } else {
                        ImagePreviewActivity.newInstance(context, talk.getImageArrList(), view, position);
                    }
                }
            });
            // Taps on the grid itself, outside the photo items' own delegate, open the post like
            // the rest of the row.
            iv_images.setOnClickListener(onClickListener);
        }

        // Set again for every bind, so a recycled row always matches this talk's likers and
        // comments.
        helper.setGone(R.id.line_sub, (talk.getUserIconList().size() != 0 || talk.getCommentRealmList().size() != 0));//显示阴影
        helper.setGone(R.id.icon_like_comm, (talk.getUserIconList().size() != 0 || talk.getCommentRealmList().size() != 0));//显示点赞的人
        // Up to three comment previews are shown: the first when there is at least one comment,
        // the second with at least two, the third with at least three. For example, two comments
        // show the first two previews and hide the third.
        int commentsSize = talk.getCommentRealmList().size();
        helper.setGone(R.id.icon_comm1, commentsSize > 0);
        helper.setGone(R.id.icon_comm2, commentsSize > 1);
        helper.setGone(R.id.icon_comm3, commentsSize > 2);
        SpanTextView comment1 = helper.getView(R.id.icon_comm1);
        SpanTextView comment2 = helper.getView(R.id.icon_comm2);
        SpanTextView comment3 = helper.getView(R.id.icon_comm3);
        comment1.setOnClickListener(onClickListener);
        comment2.setOnClickListener(onClickListener);
        comment3.setOnClickListener(onClickListener);
        // The like summary is always rebuilt from the talk's current state, so a recycled row
        // never keeps another talk's names.
        setLikeSpanText(context, builder, talk.getLikedCount(), talk.getReplyCount(), talk.getUserIconList(), helper.getView(R.id.icon_like_comm));
        // The visibility set above guards each list read, so get(1) and get(2) run only when the
        // list is long enough.
        if (comment1.getVisibility() == View.VISIBLE) {
            setCommentsLink(context, comment1, talk.getCommentRealmList().get(0), false);
        }
        if (comment2.getVisibility() == View.VISIBLE) {
            setCommentsLink(context, comment2, talk.getCommentRealmList().get(1), false);
        }
        if (comment3.getVisibility() == View.VISIBLE) {
            // The third preview gets a more-comments link when the server's reply count exceeds 3.
            // For example, 5 replies with 3 loaded comments shows the link.
            boolean bool = talk.getReplyCount() > 3;
            setCommentsLink(context, comment3, talk.getCommentRealmList().get(2), bool);
        }
        // On the detail page all previews are hidden, and the like summary opens the full liker
        // list, replacing the shared listener set above.
        if (context instanceof TalkDetailActivity) {
            helper.setGone(R.id.icon_comm1, false);
            helper.setGone(R.id.icon_comm2, false);
            helper.setGone(R.id.icon_comm3, false);
            helper.getView(R.id.icon_like_comm).setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (!TextUtils.isEmpty(App.redisToken)) {
                        UserIconListActivity.newInstance(context, talk.getUserIconList());
                    } else {
                        toLoginListener.showLoginPrompt(context);
                    }
                }
            });
        }
    }

    /**
     * Builds the like icon and count, two tabs, then the comment icon and count, printing each
     * part only when it is positive. When there are likers, it adds a newline if counts were
     * printed, then the nicknames joined with 、. For example, 2 likes, 0 replies and likers A and
     * B give the like icon, 2, a newline and A、B, followed by the liked suffix.
     */
    private static void setLikeSpanText(final Context context, StringBuilder builder, Integer likedCount, final Integer replyCount, final List<UserIcon> userIcons, final SpanTextView v) {
        builder.setLength(0);
        builder.append(likedCount > 0 ? "{fa-thumbs-up @color/gray2}\t" + likedCount + "\t\t" : "");
        builder.append(replyCount > 0 ? "{fa-commenting @color/gray2}\t" + replyCount : "");
        if (userIcons.size() > 0) {
            // The newline is added only when a count part was printed, so a summary with likers
            // but no counts starts directly with the names.
            builder.append(TextUtils.isEmpty(builder.toString().trim()) ? "" : "\n");
            for (UserIcon user : userIcons) {
                builder.append(user.getNickName() + "、");
            }
            // Drops the trailing 、 left by the loop.
            CharSequence nicknames = builder.substring(0, builder.length() - 1).toString();
            // The view-all suffix is appended only when there are more than 8 likers.
            v.setText(nicknames + "\t点赞了..." + (userIcons.size() > 8 ? "\t\t\t查看所有点赞的人" : ""));
            for (UserIcon user : userIcons) {
                // Each nickname becomes a link whose data is the user id as a decimal string,
                // which the click handler parses back into a number.
                v.setSpanTextLink(user.getNickName(), String.valueOf(user.getuId()), false, ColorUtil.getColor(context, R.color.black));
            }
            // The view-all link carries the data "110", which the handler checks before treating
            // the data as a user id.
            if (userIcons.size() > 8) {
                //长度大于8才出现查看更多
                v.setSpanTextLink("查看所有", "110", false, Color.GRAY);
            }
        } else {
            // With no likers the text is just the counts, which may be empty.
            v.setText(builder.substring(0, builder.length()));
        }
        v.setOnTextLinkClickListener(new SpanTextView.onTextLinkClickListener() {
            @Override
            public void onTextLinkClick(View textLinkView, String clickText, int id, String data) {
                // Any link needs a login token and digits-only data; otherwise the login prompt
                // shows. Both the id links and the "110" link pass the digits check.
                if (!TextUtils.isEmpty(App.redisToken) && TextUtils.isDigitsOnly(data)) {
                    if (data.equals("110")) {
                        if (!TextUtils.isEmpty(App.redisToken)) {
                            UserIconListActivity.newInstance(context, userIcons);
                        } else {
                            toLoginListener.showLoginPrompt(context);
                        }
                    } else {
                        UserOtherHomeActivity.newInstance(context, Long.parseLong(data));
                    }
                } else {
                    toLoginListener.showLoginPrompt(context);
                }
            }
        });
        v.setOmit(300);
    }

    /**
     * Shows the commenter's nickname, the reply label and the content. The nickname is linked with
     * the data "user", and when more is true an extra line is added whose more-comments part is
     * linked as "more". The handler acts only on "user", opening the commenter's home when logged
     * in.
     */
    private static void setCommentsLink(final Context context, SpanTextView v, final Comment comment, boolean more) {
        v.setText(comment.getUser().getNickname() + "\t回复:" + comment.getComContent() + (more ? "\t\t\n查看更多评论" : ""));
        v.setSpanTextLink(comment.getUser().getNickname(), "user", false, ColorUtil.getColor(context, R.color.black));
        if (more) {
            v.setSpanTextLink("更多评论", "more", false, Color.GRAY);
        }
        v.setOnTextLinkClickListener(new SpanTextView.onTextLinkClickListener() {
            @Override
            public void onTextLinkClick(View textLinkView, String clickText, int id, String data) {
                switch (data) {
                    case "user":
                        if (TextUtils.isEmpty(App.redisToken)) {
                            toLoginListener.showLoginPrompt(context);
                        } else {
                            UserOtherHomeActivity.newInstance(context, comment.getUser().getuId());
                        }
                        break;
                }

            }
        });
    }

    /**
     * A stateless helper, used through the single static instance.
     */
    private static class ToLoginListener implements View.OnClickListener {
        /**
         * Checks the token again when the dialog is confirmed, so a login that finished while the
         * dialog was open does not open the login screen.
         */
        public void showLoginPrompt(final Context context) {
            new AlertDialog.Builder(context).setMessage("请您登录...").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (TextUtils.isEmpty(App.redisToken)) {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        return;
                    }
                }
            }).setNegativeButton("取消", null).show();
        }

        @Override
        public final void onClick(View v) {

        }

        /**
         * On the detail page it posts an "edit_comment" event instead of opening another detail
         * screen. Elsewhere it opens the detail screen, passing the avatar view along.
         */
        public void commentOnTalk(Context context, Talk talk, View v) {
            if (!TextUtils.isEmpty(App.redisToken)) {
                if (context instanceof TalkDetailActivity) {
                    EventBus.getDefault().post(new EventComm("edit_comment", null));
                } else {
                    TalkDetailActivity.newInstance(context, talk, talk.getTalkId(), v);
                }
            } else {
                showLoginPrompt(context);
            }
        }
    }

    /**
     * Asks the player to enter its own window fullscreen, passing true for both flags.
     */
    private static void resolveFullBtn(final Context context, final StandardGSYVideoPlayer videoPlayer) {
        videoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * Wraps a raw comment row layout in a BaseViewHolder to reuse its setters. The avatar and like
     * clicks are wired only when the token is non-null at bind time, and each handler checks again
     * at click time that the token is not empty.
     */
    public static void setComments(final Context context, RelativeLayout item, final Comment comment) {
        final BaseViewHolder helper = new BaseViewHolder(item);
        ImageLoader2.getInstance().loadWithPlaceholder(context, (CircleImageView) helper.getView(R.id.userimage), R.drawable.avatar_small, comment.getUser().getPhoto());
        if (App.redisToken != null) {
            helper.getView(R.id.userimage).setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (TextUtils.isEmpty(App.redisToken)) {
                        return;
                    }
                    UserOtherHomeActivity.newInstance(context, new UsersRe(comment.getUser()));
                }
            });
        }

        // The reply label and the replied-to name show only when the comment answers another user.
        if (comment.getReplyUser() != null) {
            helper.setText(R.id.reply_username, comment.getReplyUser().getNickname());
            helper.setVisible(R.id.text, true);
            helper.setVisible(R.id.reply_username, true);
        } else {
            helper.setVisible(R.id.text, false);
            helper.setVisible(R.id.reply_username, false);
        }
        helper.setText(R.id.username, comment.getUser().getNickname());
        helper.setText(R.id.time, comment.getReplyTimeStr());
        helper.setText(R.id.content, comment.getComContent());
        // The like count is shown only when positive, so zero likes leave just the icon.
        helper.setText(R.id.likeCount, "{fa-thumbs-up @color/" + (comment.isLike() ? "colorPrimary 15sp}  " : "gray2 15sp}  ") + (comment.getLikedCount() > 0 ? comment.getLikedCount() : ""));
        if (App.redisToken != null) {
            helper.getView(R.id.likeCount).setOnClickListener(new SingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (TextUtils.isEmpty(App.redisToken)) {
                        return;
                    }
                    // Toggles locally and then sends the RPC without a callback. Unliking clamps
                    // the count at 0, so a count of 0 stays 0. The redraw colours a liked icon
                    // colormain1.
                    if (!comment.isLike()) {
                        comment.setLike(true);
                        comment.setLikedCount(comment.getLikedCount() + 1);
                        TalkRPC.likeComment(comment.getcId(), null);
                    } else {
                        comment.setLike(false);
                        comment.setLikedCount(comment.getLikedCount() - 1 >= 0 ? (comment.getLikedCount() - 1) : 0);
                        TalkRPC.unlikeComment(comment.getcId(), null);
                    }
                    helper.setText(R.id.likeCount, "{fa-thumbs-up @color/" + (comment.isLike() ? "colormain1 15sp}  " : "gray2 15sp}  ") + (comment.getLikedCount() > 0 ? comment.getLikedCount() : ""));
                }
            });
        }
    }

    /**
     * Fills a layout with circular avatars through ViewUtil.fillViews. backViewRes returns 0 and
     * backView builds each view in code. Each avatar is a 25dp square with 5px margins and a 2px
     * light-grey border.
     */
    public static void setLikeIcons(final Context context, LinearLayout likelayout, Object[] datasF) {
        ViewUtil.fillViews(context, likelayout, datasF, new ViewUtil.ViewReUseFaceListener() {
            @Override
            public void justItemToDo(Object item, View convertView, int position, Context itemContext) {
                CircleImageView user = (CircleImageView) convertView;
                // Every entry in datasF must be a UserIcon, or this cast throws.
                final UserIcon ui = (UserIcon) item;
                ImageLoader2.getInstance().loadWithPlaceholder(context, user, R.drawable.avatar_small, ui.getPhoto());
                // The click handler is attached only when a token exists at bind time, and is
                // checked again for emptiness on click.
                if (App.redisToken != null) {
                    user.setOnClickListener(new SingleClickListener() {
                        @Override
                        protected void onSingleClick(View v) {
                            if (!TextUtils.isEmpty(App.redisToken)) {
                                UserOtherHomeActivity.newInstance(context, ui.getuId());
                            }
                        }
                    });
                }

            }

            @Override
            public int backViewRes() {
                return 0;
            }

            @Override
            public View backView(Context viewContext) {
                // Converts 25dp to pixels, so avatars keep the same size on screens of any
                // density.
                int with = App.dip2px(25);
                LinearLayout.LayoutParams usericolParams = new LinearLayout.LayoutParams(with, with);
                usericolParams.setMargins(5, 5, 5, 5);
                usericolParams.gravity = Gravity.CENTER;
                CircleImageView userIcon = new CircleImageView(context);
                userIcon.setBorderWidth(2);
                userIcon.setBorderColor(Color.LTGRAY);
                userIcon.setLayoutParams(usericolParams);
                return userIcon;
            }
        });
    }

    /**
     * Maps a source code to a layout: 2 gives the video layout, 0, 1 and 3 give the plain item
     * layout, and any other value gives 0.
     */
    public static int getTypeView(int talkFrom) {
        switch (talkFrom) {
            case 0:
                return R.layout.adapter_talk_item;
            case 1:
                return R.layout.adapter_talk_item;
            case 2:
                return R.layout.adapter_talk_video_item;
            case 3:
                return R.layout.adapter_talk_item;
        }
        return 0;
    }
}
