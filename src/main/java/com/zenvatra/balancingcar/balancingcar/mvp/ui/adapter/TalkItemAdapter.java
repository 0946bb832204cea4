/*
 * Binds a mixed feed of posts, video posts, news, shops, recommended users, banners, notices and
 * user rows, all held as Realm objects, in one RecyclerView adapter. The constructor maps each
 * entity class to a view type and registers a layout for each type through getLayoutResId; convert
 * then dispatches on the holder's view type to a per-type binder. Posts go through convertTalk,
 * which fills the header, text with an optional tag link, place and distance, follow state, the
 * action buttons and long press, and finally a lazy video player or a photo grid from
 * bindNinePhotos. Static helpers bind comments, avatar rows and photo grids and delete posts for
 * other screens.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.coorchice.library.SuperTextView;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.app.utils.RxUtils;
import com.zenvatra.balancingcar.balancingcar.app.utils.ImageConfig;
import com.zenvatra.balancingcar.balancingcar.di.action.Action;
import com.zenvatra.balancingcar.balancingcar.http.entity.ResponseResult;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.NotifityRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.TalkRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.service.UserRPC;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.NewsItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.event.EventComm;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShop;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.SimpleShops;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabDatas;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigComment;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.Talk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.TalkContent;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.TalkManager;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.BannerList;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserList;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UsersRe;
import com.zenvatra.balancingcar.balancingcar.mvp.presenter.UserAdvancePresenter;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ShopCouponListActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.UserOtherHomeActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.VideoGSYPlayActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.AllTagTalkListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.CusMapFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkCommentFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.fragment.TalkListFragment;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ClipboardUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.JumpPageInterface;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.LoginGuardedJumper;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.SafeClickListener;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.GSYVideoView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.NoticeView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;
import com.jess.arms.utils.ArmsUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.transformer.FlipHorizontalTransformer;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class TalkItemAdapter extends BaseQuickAdapter<RealmObject, BaseViewHolder> {
    /**
     * View type ids. BigTalk entities supply their view type straight from getType, so those
     * stored values are read against these ids.
     */
    public static final int TYPE_NEWS = 1;
    public static final int TYPE_INVITATION = 2;
    public static final int TYPE_TALK = 3;
    public static final int TYPE_TALK_VIDEO = 4;
    public static final int TYPE_SHOP = 5;
    public static final int TYPE_SHOP_LIST = 6;
    /**
     * Types 7 and 8 use the same post layout as TYPE_TALK and are bound by convertTalk.
     */
    public static final int TYPE_PLACEHOLDER_7 = 7;
    public static final int TYPE_PLACEHOLDER_8 = 8;
    public static final int TYPE_USER_LIST = 9;
    public static final int TYPE_BANNER = 10;
    public static final int TYPE_NOTICE = 11;
    public static final int TYPE_USER = 12;

    /**
     * No entity class maps to this id in the delegate, so only a BigTalk whose stored type equals
     * 110 reaches the search row layout.
     */
    public static final int TYPE_SEARCH = 110;


    /**
     * Width for a post's photo grid: screen width minus 30dp, taken once when the adapter is
     * built.
     */
    private int talkWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);



    /**
     * jumpPageInterface receives fragments to open. isDetailPage switches post rows to absolute
     * dates, untruncated text and tag, hides the follow button and the counters block, and widens
     * the place label.
     */
    public TalkItemAdapter(final List<RealmObject> data, final JumpPageInterface jumpPageInterFace, String fragmentTag, boolean isDetailPage) {
        super(data);
        this.jumpPageInterface = jumpPageInterFace;
        this.fragmentTag = fragmentTag;
        this.isDetailPage = isDetailPage;
        setMultiTypeDelegate(new MultiTypeDelegate<RealmObject>() {
            @Override
            protected int getItemType(RealmObject entity) {
                if (entity instanceof Talk) {
                    return TalkItemAdapter.getTalkItemType((Talk) entity);
                } else if (entity instanceof NewsItem) {
                    return TYPE_NEWS;
                } else if (entity instanceof StyleTabData) {
                    return TYPE_INVITATION;
                } else if (entity instanceof BigTalk) {
                    return ((BigTalk) entity).getType();
                } else if (entity instanceof SimpleShop) {
                    return TYPE_SHOP;
                } else if (entity instanceof SimpleShops) {
                    return TYPE_SHOP_LIST;
                } else if (entity instanceof SimpleShops) {
                    return TYPE_SHOP_LIST;
                } else if (entity instanceof UserList) {
                    return TYPE_USER_LIST;
                } else if (entity instanceof BannerList) {
                    return TYPE_BANNER;
                } else if (entity instanceof StyleTabDatas) {
                    return TYPE_NOTICE;
                } else if (entity instanceof Users) {
                    return TYPE_USER;
                }

                return 0;
            }
        });

        // Registers the layout for each view type id; convert switches on the same ids.
        getMultiTypeDelegate()
                .registerItemType(TYPE_TALK, getLayoutResId(TYPE_TALK))
                .registerItemType(TYPE_INVITATION, getLayoutResId(TYPE_INVITATION))
                .registerItemType(TYPE_TALK_VIDEO, getLayoutResId(TYPE_TALK_VIDEO))
                .registerItemType(TYPE_SHOP, getLayoutResId(TYPE_SHOP))
                .registerItemType(TYPE_SHOP_LIST, getLayoutResId(TYPE_SHOP_LIST))
                .registerItemType(TYPE_PLACEHOLDER_7, getLayoutResId(TYPE_PLACEHOLDER_7))
                .registerItemType(TYPE_PLACEHOLDER_8, getLayoutResId(TYPE_PLACEHOLDER_8))
                .registerItemType(TYPE_USER_LIST, getLayoutResId(TYPE_USER_LIST))
                .registerItemType(TYPE_BANNER, getLayoutResId(TYPE_BANNER))
                .registerItemType(TYPE_NOTICE, getLayoutResId(TYPE_NOTICE))
                .registerItemType(TYPE_NEWS, getLayoutResId(TYPE_NEWS))
                .registerItemType(TYPE_USER, getLayoutResId(TYPE_USER))

                .registerItemType(TYPE_SEARCH, getLayoutResId(TYPE_SEARCH));

    }

    /**
     * Maps a view type id to its layout; 0 gives the empty layout, type 7 falls through to type 8
     * so both use the post layout, and an unknown id returns 0.
     */
    public static int getLayoutResId(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.empty_view_warp;
            case TYPE_TALK:
                return R.layout.adapter_talk_item;
            case TYPE_TALK_VIDEO:
                return R.layout.adapter_talk_video_item;
            case TYPE_SHOP:
                return R.layout.item_type_store_shop_one;
            case TYPE_SHOP_LIST:
                return R.layout.item_type_store_shop_more;
            case TYPE_USER_LIST:
                return R.layout.adapter_recommend_user;
            case TYPE_BANNER:
                return R.layout.item_type_store_banner;
            case TYPE_INVITATION:
                return R.layout.adapter_talk_invitation;
            case TYPE_NOTICE:
                return R.layout.adapter_talk_notic_item;
            case TYPE_NEWS:
                return R.layout.adapter_news_item;
            case TYPE_SEARCH:
                return R.layout.adapter_talk_search;
            case TYPE_USER:
                return R.layout.item_type_user;
            case TYPE_PLACEHOLDER_7:

            case TYPE_PLACEHOLDER_8:
                return R.layout.adapter_talk_item;
        }
        return 0;
    }

    /**
     * Static, so one jumper handles login prompts and page jumps for every adapter instance.
     */
    private static LoginGuardedJumper talkActionHelper = new LoginGuardedJumper();
    private JumpPageInterface jumpPageInterface;
    private String fragmentTag;
    private boolean isDetailPage;


    /**
     * Set as the play tag on every video player bound in these lists.
     */
    public static final String SEPARATOR_TAG = "--------------";

    /**
     * Asks for confirmation, then sends the delete request on the IO scheduler and handles the
     * reply on the main thread, with LoginCheckConsumer run at subscription. A success status
     * posts an item_delete event carrying the talk id so listening lists can drop the post, and
     * shows a snackbar only when isQuitPage is true; a failure status or an error shows a message
     * instead.
     */
    public static void showDeleteTalkDialog(final Context context, final long talkId, final boolean isQuitPage) {
        ShopCouponListActivity.showInfoDialog(context, "删除提醒", "确定删除该话题？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(TalkRPC.class)
                        .deleteTalk(AppStateManager.getSharedInstance().getRedisTokenOrEmpty(), talkId)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new RxUtils.LoginCheckConsumer())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ErrorHandleSubscriber<ResponseResult<Object>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {

                            @Override
                            public void onNext(ResponseResult<Object> responseResult) {
                                if (responseResult.getStatusIsSuccess()) {
                                    EventBus.getDefault().post(new EventComm("item_delete", talkId));
                                    if (isQuitPage)
                                        ArmsUtils.snackbarText("删帖成功");
                                } else {
                                    ArmsUtils.snackbarText("删帖失败");
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                ArmsUtils.snackbarText("err" + t.getMessage());
                            }
                        });

            }
        });


    }


    /**
     * Chooses how to preview one grid item from its path suffix, case ignored, and uses the tag
     * view as a status label that starts as a spinning clock icon. Images and HEIC load with a
     * placeholder and error picture, clearing the label on success or showing a red warning icon
     * on failure. GIF keeps a GIF label either way. MP4 loads a frame only when the
     * check_isLoadVideoImageLogo preference is true, showing a play icon, white once loaded;
     * otherwise the placeholder is shown and the clock stays, as it does for any other path.
     */
    static void loadMediaPreview(final ColorDrawable placeholderColor, final Context mContext, final RoundedImageView
            imageView, final SuperIconTextView tagView, String item) {
        tagView.setText("{fa-clock-o spin}");
        if (ImageUtils.isImageFile(item) || item.toUpperCase().endsWith("HEIC")) {
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfig.newBuilder()
                    .setUrl(item)
                    .setPlaceholder(R.mipmap.bga_pp_ic_holder_light)
                    .setErrorPic(R.mipmap.icon_loadimage_err)
                    .setRequestListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            tagView.setText("{fa-exclamation-circle @color/red}");
                            // Returning false from either callback lets the image loader go on to
                            // put the result or the error picture into the view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            tagView.setText("");
                            return false;
                        }
                    })
                    .setImageView(imageView)
                    .build());
        } else if (item.toUpperCase().endsWith("GIF")) {
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfig.newBuilder()
                    .setUrl(item)
                    .setPlaceholder(R.mipmap.bga_pp_ic_holder_light)
                    .setErrorPic(R.mipmap.icon_loadimage_err)
                    .setRequestListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            tagView.setText("GIF");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            tagView.setText("GIF");
                            return false;
                        }
                    })
                    .setImageView(imageView)
                    .build());

        } else if (item.toUpperCase().endsWith("MP4")) {
            if (PreferenceStore.getInstance().getBoolean("check_isLoadVideoImageLogo", false))
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfig.newBuilder()
                        .setUrl(item)
                        .setPlaceholder(R.mipmap.bga_pp_ic_holder_light)
                        .setErrorPic(R.mipmap.icon_loadimage_err)
                        .setRequestListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                tagView.setText("{fa-youtube-play 30sp}");
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                tagView.setText("{fa-youtube-play @color/white 30sp}");
                                return false;
                            }
                        })
                        .setImageView(imageView)
                        .build());
            else
                ImageUtils.getInstance().loadResourceImage(mContext, imageView, R.mipmap
                        .bga_pp_ic_holder_light);

        }
    }

    /**
     * Sizes the flexbox and fills it with one cell per item through NinePhotoBinder. The cell side
     * splits width into countW columns after the gaps: for width 990, margin 15 and countW 3,
     * itemWidth is (990 - 30) / 3 = 320. One or four items narrow the box to two cells and one
     * gap, 655 here, so four photos wrap as two rows of two; an empty list hides the box.
     */
    public static void bindNinePhotos(final Context mContext, final String text, final List<ImageItem> imageItems,
                                      FlexboxLayout
                                              flexboxLayout, final int width, final int margin, final int countW) {

        final int itemWidth = (width - (countW - 1) * margin) / countW;
        final int photoCount = imageItems.size();

        flexboxLayout.setVisibility(photoCount == 0 ? View.GONE : View.VISIBLE);
        if (photoCount == 4 || photoCount == 1) {
            flexboxLayout.getLayoutParams().width = itemWidth * 2 + margin;
        } else {
            flexboxLayout.getLayoutParams().width = width;
        }

        ToastUtils2.bindItems(mContext, flexboxLayout, imageItems,
                new NinePhotoBinder(mContext, photoCount, imageItems, text, countW, itemWidth, margin));
    }

    /**
     * A talk counts as a video post only when it has exactly one media path and that path ends in
     * .MP4, case ignored; the size check comes first so get(0) is never called on an empty list.
     * Any other talk, including one with no media, is a plain post, and null gives 0.
     */
    public static int getTalkItemType(Talk t) {
        if (t == null)
            return 0;
        return t.getImageArrList().size() > 0 && t.getImageArrList().get(0).toUpperCase().endsWith(".MP4") && t
                .getImageArrList().size() ==
                1 ? TYPE_TALK_VIDEO :
                TYPE_TALK;
    }

    /**
     * Parses and runs the action string of the tapped banner item, with the banner as the source
     * view.
     */
    private void onBannerItemClick(final BannerList realmObject, final Banner banner, int position) {
        Action.parse(realmObject.getUserList().get(position).getAction()).execute(mContext, banner);
    }


    /**
     * Opens the player in window fullscreen with both startWindowFullscreen flags set to true.
     */
    private static void startFullscreenVideo(Context activityContext, final StandardGSYVideoPlayer gsySurfaceView) {

        gsySurfaceView.startWindowFullscreen(activityContext, true, true);
    }

    /**
     * Sets up and starts the banner of one banner row. Images and titles both come from the same
     * item list in the same order, so each title lines up with its page by index, and rl_logo is
     * shown only when that list has items.
     */
    private void convertBanner(BaseViewHolder helper, BannerList realmObject) {
        helper.setGone(R.id.rl_logo, realmObject.getUserList().size() != 0);
        Banner convenientBanner = helper.getView(R.id.convenientBanner);
        //设置banner样式
        convenientBanner.setImageLoader(new TalkListFragment.GlideImageLoader());
        convenientBanner.setIndicatorGravity(5);

        convenientBanner.setBannerStyle(5);

        convenientBanner.setPageTransformer(true, new FlipHorizontalTransformer());
        //设置图片集合
        convenientBanner.setImages(realmObject.getUserList());
        List<String> list = new ArrayList<>();
        for (BannerItem item : realmObject.getUserList()) {
            list.add(item.getTitle());
        }
        convenientBanner.setBannerTitles(list);

        // The tap position indexes the same item list that supplied the images.
        convenientBanner.setOnBannerListener(position -> onBannerItemClick(realmObject, convenientBanner, position));
        convenientBanner.start();
    }


    /**
     * Fills a comment view by wrapping it in a new BaseViewHolder, so it works outside this
     * adapter. The avatar and like listeners are attached only when a token exists at bind time,
     * and each checks the token again at click time before acting.
     */
    public static void bindBigComment(final Context context, RelativeLayout itemView, final BigComment item) {
        final BaseViewHolder helper = new BaseViewHolder(itemView);
        ImageUtils.getInstance().loadUrlImage(context, helper.getView(R.id.userimage), R.drawable
                .avatar_small, item.getUser().getPhoto());
        if (AppStateManager.getSharedInstance().getRedisToken() != null)
            helper.getView(R.id.userimage).setOnClickListener(new SafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) return;
                    UserOtherHomeActivity.startHomeWithUser(context, new UsersRe(item.getUser()));


                }
            });


        // The reply name and the text view beside it are shown only when the comment answers
        // another user.
        if (item.getReplyUser() != null) {
            helper.setText(R.id.reply_username, item.getReplyUser().getNickname());
            helper.setVisible(R.id.text, true);
            helper.setVisible(R.id.reply_username, true);
        } else {
            helper.setVisible(R.id.text, false);
            helper.setVisible(R.id.reply_username, false);
        }
        helper.setText(R.id.username, item.getUser().getNickname());
        helper.setText(R.id.time, DateTimeUtils.formatElapsedSince(item.getReplyTime()));
        helper.setText(R.id.content, item.getComContent());
        // Builds icon markup for the like label: the thumb is primary colored when liked and gray
        // otherwise, followed by the count, which is left blank at zero; a liked comment with 3
        // likes shows a primary thumb and 3.
        helper.setText(R.id.likeCount, "{fa-thumbs-up @color/" + (item.isLike() ? "colorPrimary 15sp}  " : "gray2 15sp}  ")
                + (item.getLikedCount() > 0 ? item.getLikedCount() : ""));

        if (AppStateManager.getSharedInstance().getRedisToken() != null)
            helper.getView(R.id.likeCount).setOnClickListener(new SafeClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) return;

                    // The like state and count change locally first, then like or unlike is sent
                    // in the background; the label below is rebuilt from the local state without
                    // waiting for the reply.
                    if (!item.isLike()) {
                        item.setLike(true);
                        item.setLikedCount(item.getLikedCount() + 1);

                        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(TalkRPC.class).likeComment
                                (AppStateManager.getSharedInstance().getRedisToken(), item.getcId())
                                .subscribeOn(Schedulers.io()).subscribe(new RxUtils.SimpleSubscriber(context));
                    } else {
                        item.setLike(false);
                        // Clamps the count so unliking at zero stays at 0.
                        item.setLikedCount((item.getLikedCount() - 1 >= 0) ? item.getLikedCount() - 1 : 0);
                        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(TalkRPC.class).unlikeComment
                                (AppStateManager.getSharedInstance().getRedisToken(), item.getcId())
                                .subscribeOn(Schedulers.io()).subscribe(new RxUtils.SimpleSubscriber(context));
                    }
                    helper.setText(R.id.likeCount, "{fa-thumbs-up @color/" + (item.isLike() ? "colorPrimary 15sp}  " : "gray2 15sp}  ")
                            + (item.getLikedCount() > 0 ? item.getLikedCount() : ""));

                }
            });

    }

    /**
     * Shows "name, reply word, name: content" in one span view with tab separators and makes both
     * names links signed user1 and user2. Empty content becomes an image marker when the comment
     * has an image, else nothing. A tap on a name asks for login when there is no token and
     * otherwise opens that user's home page.
     */
    private void bindReplyComment(final Context context, SpanTextView icon_comm1, final BigComment item) {

        String clickName1 = item.getUser().getNickname();
        String clickName2 = item.getReplyUser() == null ? "" : item.getReplyUser().getNickname();
        String content = item.getComContent();
        icon_comm1.setText(clickName1 + "\t回复\t" + clickName2 + ":\t" + (TextUtils.isEmpty(content) ? (TextUtils
                .isEmpty(item
                        .getImage()) ? "" : "[图片]") : content)
        );

        icon_comm1.addLinkSpan(clickName1, "user1", false,
                ColorUtils2.getColor(context, R.color.colorPrimary));

        icon_comm1.addLinkSpan(clickName2, "user2", false,
                ColorUtils2.getColor(context, R.color.colorPrimary));

        icon_comm1.setOnTextLinkClickListener(new SpanTextView.OnTextLinkClickListener() {
            @Override
            public void onTextLinkClick(View view, String text, int position, String sign) {
                if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
                    talkActionHelper.showLoginDialog(context);
                    return;
                }
                switch (sign) {
                    case "user1":
                        talkActionHelper.jumpToUserHome(context, jumpPageInterface, item.getUser().getuId());
                        break;
                    case "user2":
                        talkActionHelper.jumpToUserHome(context, jumpPageInterface, item.getReplyUser().getuId());
                        break;
                }

            }
        });
    }

    /**
     * Fills the layout with one avatar per element through AvatarBinder, which casts each element
     * to UserIcon.
     */
    public static void bindUserIcons(final Context mContext, LinearLayout viewGroup, Object[] datas) {

        ToastUtils2.bindItems(mContext, viewGroup, datas, new AvatarBinder(mContext));
    }

    /**
     * Binds a news row. The cover is hidden when its URL is empty and its height is fixed at half
     * the screen width; a tap on news_lin parses and runs the item's linking action.
     */
    private void convertNews(BaseViewHolder helper, final NewsItem item) {
        helper.setText(R.id.news_title, item.getTitile());
        helper.setText(R.id.news_time, DateTimeUtils.formatElapsedSince(item.getLongpostedTime()));

        RoundedImageView newsImage = helper.getView(R.id.news_image);
        helper.setGone(R.id.news_image, !TextUtils.isEmpty(item.getImageCover()));
        ((LinearLayout.LayoutParams) newsImage.getLayoutParams()).height = ScreenUtils.getScreenWidth() / 2;
        ImageUtils.getInstance().loadUrlImage(mContext, newsImage, R.mipmap
                .bga_pp_ic_holder_light, item.getImageCover());
        helper.setText(R.id.news_desc, item.getBriefIntroduction());
        helper.getView(R.id.news_lin).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Action.parse(item.getLinking()).execute(mContext, v);
            }
        });
    }

    /**
     * Dispatches on the holder's view type. Plain Talk entities are wrapped in a new BigTalk
     * before convertTalk, so post rows always bind from a BigTalk; type 0 binds nothing and leaves
     * the empty layout as inflated.
     */
    @Override
    protected void convert(final BaseViewHolder helper, RealmObject item) {
        switch (helper.getItemViewType()) {
            case TYPE_NEWS:
                convertNews(helper, (NewsItem) item);
                return;
            case TYPE_USER_LIST:
                convertUserList(helper, (UserList) item);
                return;
            case TYPE_BANNER:
                convertBanner(helper, (BannerList) item);
                return;
            case TYPE_NOTICE:
                convertNotice(helper, (StyleTabDatas) item);
                return;
            case TYPE_SEARCH:
                convertBigTalk(helper, (BigTalk) item);
                break;
            case TYPE_TALK:
            case TYPE_TALK_VIDEO:
            case TYPE_PLACEHOLDER_7:
            case TYPE_PLACEHOLDER_8:

                // A BigTalk of these types passes through unchanged; only a Talk needs wrapping.
                RealmObject talkItem = item instanceof Talk ? new BigTalk((Talk) item) : item;
                convertTalk(mContext, helper, (BigTalk) talkItem, helper.getItemViewType());

                break;
            case TYPE_USER:
                convertUser(helper, (Users) item);
                break;
            case TYPE_SHOP:
                SimpleShop shop = (SimpleShop) item;
                helper.setText(R.id.desc_tv, shop.getTitle());
                helper.setText(R.id.price_tv, "¥" + shop.getPrice());
                ImageUtils.getInstance().loadUrlImage(mContext, helper.<ImageView>getView(R.id.image), R.mipmap.bga_pp_ic_holder_light, shop.getImage());
                break;
            case TYPE_INVITATION:
                helper.setText(R.id.content, ((StyleTabData) item).getContent());
                break;
            case 0:

                break;
        }

    }

    /**
     * Binds a user row. The followed label is shown only for users already followed, and a tap on
     * the row opens the user's home page through the shared jumper.
     */
    private void convertUser(final BaseViewHolder helper, final Users realmObject) {
        ImageUtils.getInstance().loadUrlImage(mContext,
                helper.<ImageView>getView(R.id.iv_avater), R.drawable.avatar, realmObject.getPhoto());
        helper.setText(R.id.tv_name, realmObject.getNickname());
        helper.setText(R.id.tv_content, realmObject.getDescr());
        helper.setText(R.id.tv_care, realmObject.isAttention() ? "已关注" : "");
        helper.setGone(R.id.tv_care, realmObject.isAttention());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                talkActionHelper.jumpToUserHome(mContext, jumpPageInterface, realmObject.getuId());
            }
        });

    }

    /**
     * Builds a new horizontal UserAdapter for the recommended users on every bind, so the nested
     * list always shows the current item. An empty list shows the empty layout with a fixed
     * no-recommendations message.
     */
    private void convertUserList(final BaseViewHolder helper, final UserList realmObject) {
        RecyclerView recyclerView = helper.getView(R.id.lv_recycler);
        BaseQuickAdapter adapter = new UserAdapter(talkActionHelper, jumpPageInterface, realmObject.getUserList());
        adapter.openLoadAnimation(new AlphaInAnimation());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        adapter.setEmptyView(R.layout.empty_view_warp, recyclerView);
        ((TextView) adapter.getEmptyView().findViewById(R.id.text)).setText("暂无推荐用户");
    }

    /**
     * Collects the notice texts. With none it shows one fixed placeholder notice without starting
     * the flip; otherwise it sets them and starts flipping.
     */
    private void convertNotice(BaseViewHolder helper, final StyleTabDatas realmObject) {
        final NoticeView noticeView = helper.getView(R.id.nv_notice);
        List<String> list = new ArrayList<>();
        for (StyleTabData item : realmObject.getItms()) {
            list.add(item.getContent());
        }

        if (list.size() == 0) {
            list.add("暂无公告");
            noticeView.setNotices(list);
        } else {
            noticeView.setNotices(list);
            noticeView.startFlipping();
        }

        noticeView.setOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
            @Override
            public void onNoticeClick(int position, String notice) {
                // The placeholder notice has no backing item, so clicks are ignored when the list
                // is empty; otherwise the position picks the item whose action is parsed and run.
                if (realmObject.getItms().size() == 0) return;
                Action.parse(realmObject.getItms().get(position).getAction()).execute(mContext, noticeView);
            }
        });


    }


    /**
     * Binds a compact search result: avatar, name, time, text, and a photo grid 90dp narrower than
     * the screen with 5dp gaps in three columns. The time is a full date on detail pages and
     * elapsed time elsewhere.
     */
    private void convertBigTalk(final BaseViewHolder helper, final BigTalk item) {
        ImageUtils.getInstance().loadUrlImage(mContext,
                helper.<ImageView>getView(R.id.iv_avatar), R.drawable.avatar_small, item.getUser().getPhoto());

        helper.setText(R.id.tv_username, item.getUser().getNickname());

        final String summary = item.getTalkContent().getTextContent();
        // The text view is hidden when the post text is empty.
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(summary));


        final long reportime = item.getTalkContent().getReportTime();
        helper.setText(R.id.tv_time, isDetailPage ? TimeUtils.date2String(new Date(reportime)) : DateTimeUtils
                .formatElapsedSince(reportime));
        helper.setText(R.id.tv_content, (TextUtils.isEmpty(summary)) ? "" : summary);
        // The stored image content is turned into items; when there are none, bindNinePhotos hides
        // the grid.
        bindNinePhotos(mContext, summary, ImageItem.creatBeanByJsonStr(item.getTalkContent()
                        .getImageContent()),
                helper.getView(R.id.flexboxLayout), ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90), SizeUtils
                        .dp2px(5),
                3);
        // Tapping the text opens the post through jumpToTalkWithSave, passing the text and grid
        // views with false as the last flag.
        helper.getView(R.id.tv_content).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                talkActionHelper.jumpToTalkWithSave(mContext, jumpPageInterface, item, v, helper.getView(R.id
                                .tv_content),
                        helper.getView(R.id.flexboxLayout),
                        false);
            }
        });
    }


    /**
     * Binds one post row: header and counters, text with an optional tag link, place and distance,
     * follow button and the margins that depend on it, the action listeners, then either a lazy
     * video player or a photo grid chosen by view_type. view_type must match the inflated layout,
     * because the video branch looks up the videoplayer view and the other branch the
     * flexboxLayout.
     */
    public void convertTalk(final Context context, final BaseViewHolder helper, final BigTalk item, final int view_type) {
        final TalkContent t = item.getTalkContent();
        helper.setText(R.id.tv_username, item.getUser().getNickname());
        final long reportime = t.getReportTime();
        helper.setText(R.id.tv_time, isDetailPage ? TimeUtils.date2String(new Date(reportime)) : DateTimeUtils
                .formatElapsedSince(reportime));
        helper.setText(R.id.st_comment_num, String.valueOf(t.getCommentCount()));
        helper.setText(R.id.st_like_num, String.valueOf(t.getLikedCount()));


        // Blank when the read count is zero or less, else the count followed by a read suffix.
        helper.setText(R.id.tv_read_num, !(t.getReadNum() > 0) ? "" : t.getReadNum() + "阅读");
        final SpanTextView tvContent = helper.getView(R.id.tv_content);
        final SpanTextView tvContent_final = tvContent;
        // Holds the #tag# prefix; it stays empty when the post has no tag title, and that
        // emptiness later decides whether link spans are added.
        final StringBuilder symbolStrBuilder = new StringBuilder(0);
        String tabTitle = null;
        final String summary = t.getTextContent();
        if (item.getTagItem() != null && !TextUtils.isEmpty(item
                .getTagItem().getTitle())) {
            tabTitle = item.getTagItem().getTitle().trim();
            if (isDetailPage) {
                // 详情页 包一层
                symbolStrBuilder.append("#").append(tabTitle).append("#");
            } else {
                // Outside the detail page a title over 20 characters is cut: a 25-character title
                // keeps its first 20 characters followed by "...".
                final String symbol = tabTitle.length() > 20 ? tabTitle.substring(0, 20) + "..." : tabTitle;
                symbolStrBuilder.append("#").append(symbol).append("#");
            }

            SpanTextView button = tvContent;
            // This listener is attached only when there is a tag, the same case in which the tag
            // and content spans are added. Both links ask for login when there is no token.
            tvContent_final.setOnTextLinkClickListener(new SpanTextView.OnTextLinkClickListener() {
                @Override
                public void onTextLinkClick(View view, String text, int position, String sign) {
                    if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
                        talkActionHelper.showLoginDialog(context);
                        return;
                    }
                    switch (sign) {
                        case "tag":
                            jumpPageInterface.onFragmentReady(AllTagTalkListFragment.newInstance(item.getTagItem
                                    ()));
                            break;
                        case "content":
                            // The content link opens the post, passing the video player or the
                            // photo grid as the media view according to the view type.
                            talkActionHelper.jumpToTalkWithSave(context, jumpPageInterface, item, helper
                                            .itemView,
                                    button,
                                    helper.getView(view_type == TYPE_TALK_VIDEO ? R.id.videoplayer : R.id
                                            .flexboxLayout), true);
                            break;

                    }
                }
            });

        }

        // Without a tag the text is the summary or empty; with one it is the #tag# prefix directly
        // followed by the summary.
        final String finalStr = TextUtils.isEmpty(tabTitle) ? (TextUtils.isEmpty(summary) ? "" : summary) : symbolStrBuilder
                + summary;
        tvContent.setText(finalStr);

        // Links are added only when there is a tag: the prefix in the primary color, and a
        // non-empty summary in the toolbar text color so taps on it reach the content case.
        if (!TextUtils.isEmpty(symbolStrBuilder.toString())) {
            tvContent.addLinkSpan(symbolStrBuilder.toString(), "tag", false, ColorUtils2
                    .getColor(context, R.color
                            .colorPrimary));
            if (!TextUtils.isEmpty(summary))
                tvContent.addLinkSpan(summary, "content", false, ColorUtils2
                        .getColor(context, R.color
                                .toolbarTexColor));
        }

        // The text view is hidden when the combined text is empty.
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(finalStr));
        // Lists truncate long text through setOmit(200); the detail page shows it whole.
        if (!isDetailPage)
            tvContent.setOmit(200);


        // The place label and distance appear only when the post has a place with a non-empty
        // name.
        final boolean hasPlace = item.getPlace() != null && !TextUtils.isEmpty(item.getPlace().getPlaceName());
        helper.setGone(R.id.st_place, hasPlace);
        helper.setGone(R.id.tv_place_num, hasPlace);
        if (hasPlace) {
            helper.setText(R.id.st_place, item.getPlace().getPlaceName());
            if (isDetailPage) {
                ((TextView) helper.getView(R.id.st_place)).setMaxWidth(SizeUtils.dp2px(180));
            }
            // Distance from the stored latitude and longitude preferences, 0 when unset, to the
            // place, divided by 1000 and shown with one decimal: 2345 becomes 2.345 and reads as
            // 2.3 km.
            helper.setText(R.id.tv_place_num, String.format("距离 %.1f km",
                    (float) (DistanceUtil.getDistance(new LatLng(new Double(PreferenceStore.getInstance().getString
                            ("latitude", String.valueOf(0))), new Double(PreferenceStore.getInstance().getString
                            ("longitude", String.valueOf(0)))), new LatLng(item.getPlace().getLatitude(),
                            item.getPlace()
                                    .getLonitude())) / 1000)));
        }


        CircleImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ((SuperTextView) helper.getView(R.id.st_dengji)).setText(String.valueOf(item.getUser().getLevel()));
        ImageUtils.getInstance().loadUrlImage(context,
                iv_avatar, R.drawable.avatar_small, item
                        .getUser()
                        .getPhoto());

        // Marks the viewer's own post by comparing the author id with the signed-in user id.
        final boolean self = item.getUser().getuId().longValue() ==
                AppStateManager.getSharedInstance().getUserId();

        final boolean isCared = item.getUser().isAttention();
        // The follow button shows only to a signed-in viewer, on someone else's unfollowed post,
        // in a list page, and not inside the other-user home screen.
        final boolean showFollow = !isCared && !self && !TextUtils.isEmpty(AppStateManager.getSharedInstance()
                .getRedisTokenOrEmpty())
                && !isDetailPage &&!(context instanceof UserOtherHomeActivity);

        helper.setGone(R.id.icon_care, showFollow);
        helper.getView(R.id.icon_care).setEnabled(!isCared);
        helper.setText(R.id.icon_care, isCared ? "已关注" : "关注");
        // The follow tap fades the button to alpha 0, so each bind resets it to 1 before the row
        // is reused.
        helper.setAlpha(R.id.icon_care, 1);

        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) helper.getView(R.id
                .tv_read_num).getLayoutParams();
        // Places the read count by what sits beside it: 15dp top and no right margin on someone
        // else's followed post; with a place, no top margin and 45dp right only when the follow
        // button shows; otherwise 15dp top and 45dp right when the follow or delete button shows.
        if (isCared && !self) {
            layoutParams.topMargin = SizeUtils.dp2px(15);
            layoutParams.rightMargin = 0;
        } else if (hasPlace) {
            layoutParams.topMargin = 0;
            layoutParams.rightMargin = SizeUtils.dp2px(showFollow ? 45 : 0);
        } else {
            layoutParams.topMargin = SizeUtils.dp2px(15);
            layoutParams.rightMargin = SizeUtils.dp2px((showFollow || self) ? 45 : 0);
        }


        final RelativeLayout.LayoutParams usernameParams = (RelativeLayout.LayoutParams) helper.getView(R.id
                .tv_username)
                .getLayoutParams();
        // The username sits 5dp from the top when a place is shown and 15dp without one.
        if (hasPlace) {
            usernameParams.topMargin = SizeUtils.dp2px(5);
        } else {
            usernameParams.topMargin = SizeUtils.dp2px(15);
        }

        // The delete button is shown only on the viewer's own posts, and the counters block only
        // outside the detail page.
        helper.setGone(R.id.st_del, self);
        helper.setGone(R.id.fl_num, !isDetailPage);
        final Context final_context = context;
        // The avatar asks for login without a token, else opens the author's home page.
        iv_avatar.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
                    talkActionHelper.showLoginDialog(final_context);
                } else {
                    talkActionHelper.jumpToUserHome(final_context, jumpPageInterface, item.getUser().getuId());
                }
            }
        });
        // A tap without a token asks for login. Otherwise it marks the author followed locally,
        // fades the button out over one second and hides it when the animation stops, then sends
        // the follow request in the background without waiting for its result.
        helper.getView(R.id.icon_care).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(final View v) {
                if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken())) {
                    talkActionHelper.showLoginDialog(final_context);

                } else {
                    helper.setText(R.id.icon_care, "已关注");
                    item.getUser().setAttention(true);
                    ViewAnimator.animate(v)
                            .rubber()
                            .alpha(1, 0)
                            .duration(1000)
                            .onStop(new AnimationListener.Stop() {
                                @Override
                                public void onStop() {
                                    if (v != null)
                                        v.setVisibility(View.GONE);

                                }
                            })
                            .start();
                    ArmsUtils.obtainAppComponentFromContext(final_context).repositoryManager().obtainRetrofitService(NotifityRPC.class)
                            .attPeo(item.getUser().getuId(), AppStateManager.getSharedInstance().getRedisToken())
                            .subscribeOn(Schedulers.io()).subscribe(new RxUtils.SimpleSubscriber(final_context));

                }
            }
        });
        // Opens the comment list fragment for this post, with no login check.
        helper.getView(R.id.st_comment_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpPageInterface.onFragmentReady(TalkCommentFragment.newInstance(item.getTalkId()));

            }
        });
        helper.getView(R.id.st_place).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(final View v) {
                // Any exception while building the nearby map fragment for the place is printed
                // and ignored, so the tap just does nothing.
                try {
                    jumpPageInterface.onFragmentReady(CusMapFragment.newInstanceNearby(new LatLng(item.getPlace().getLatitude(),
                            item
                                    .getPlace()
                                    .getLonitude())));
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        String  final_summary = summary;
        // Sharing needs a token and a SwipeSimpleActivity context; the shared link carries the
        // post id and the user id, and the image is the first media path or a fixed app icon
        // address when the post has none.
        helper.getView(R.id.st_share).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(final View v) {
                if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisTokenOrEmpty())) {
                    talkActionHelper.showLoginDialog(final_context);
                } else {
                    if (final_context instanceof SwipeSimpleActivity) {
                        ((SwipeSimpleActivity) final_context).shareWebContent("分享一条 " + item.getUser().getNickname() +
                                        " 的话题", final_summary, Api.server1 + "/home/index?talkId=" +
                                        t.gettId() + "&token=" + AppStateManager.getSharedInstance()
                                        .getUserId(),
                                t.getImageArrList().size() == 0 ? "http://files.example/images/app_icon.png"
                                        : t.getImageArrList().get(0));

                    }

                }
            }
        });
        // The report flow lives in ReportClickListener and ReportOptionListener, which remove this
        // row from the adapter once a reason is picked.
        helper.getView(R.id.st_report).setOnClickListener(new ReportClickListener(this, context, helper, item));
        final Context c1 = context;
        // Passes isDetailPage as isQuitPage, so the success snackbar appears only on the detail
        // page.
        helper.getView(R.id.st_del).setOnClickListener(new SafeClickListener() {
            @Override
            protected void onSafeClick(final View v) {
                showDeleteTalkDialog(c1, t.gettId(), isDetailPage);
            }
        });

        final SuperTextView like_buttom = helper.getView(R.id.st_like_num);
        like_buttom.setDrawable(t.isLike() ? R.mipmap.icon_like : R.mipmap.icon_unlike);
        // Without a token it asks for login. Otherwise the result of toggleLike is stored through
        // TalkManager, the like or unlike request goes out in the background, and the label and
        // icon are refreshed from t; after an unlike a zero count shows as blank.
        like_buttom.setOnClickListener(v -> {
            if (TextUtils.isEmpty(AppStateManager.getSharedInstance().getRedisToken()))

            {
                talkActionHelper.showLoginDialog(context);
                return;
            } else if (t.isLike()) {
                TalkManager.getManager().addBigTalk(TalkListFragment.toggleLike(item, false));
                ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(TalkRPC.class).unlikeTalk
                        (AppStateManager.getSharedInstance().getRedisToken(), t.gettId())
                        .subscribeOn(Schedulers.io()).subscribe(new RxUtils.SimpleSubscriber(context));
                helper.setText(R.id.st_like_num, (t.getLikedCount() > 0 ? String.valueOf(t.getLikedCount()) : ""));
            } else {
                TalkManager.getManager().addBigTalk(TalkListFragment.toggleLike(item, true));
                ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(TalkRPC.class).likeTalk
                        (AppStateManager.getSharedInstance().getRedisToken(), t.gettId())
                        .subscribeOn(Schedulers.io()).subscribe(new RxUtils.SimpleSubscriber(context));
                helper.setText(R.id.st_like_num, (String.valueOf(t.getLikedCount())));
            }

            like_buttom.setDrawable(t.isLike() ? R.mipmap.icon_like : R.mipmap.icon_unlike);


        });
        // A tap anywhere else on the row opens the post, passing the row, text and media views
        // with true as the last flag.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                talkActionHelper.jumpToTalkWithSave(context, jumpPageInterface, item, helper.itemView,
                        tvContent_final,
                        helper.getView(view_type == TYPE_TALK_VIDEO ? R.id.videoplayer : R.id.flexboxLayout), true);

            }
        });


        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                final String content = summary;
                // Shows a menu whose only entry copies the post text.
                new AlertDialog.Builder(context).setItems(new String[]{"复制"},
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    // Copies the post text and confirms with a snackbar anchored
                                    // to the row.
                                    ClipboardUtils.copyText(content);
                                    Snackbar.make(v, "内容已复制", Snackbar.LENGTH_SHORT).show();
                                }
                                if (which == 1) {
                                    ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(TalkRPC.class).
                                            deleteTalk
                                                    (AppStateManager.getSharedInstance().getRedisToken(), t.gettId())
                                            .subscribeOn
                                                    (Schedulers.io()).subscribe(new RxUtils
                                            .SimpleSubscriber(context, new UserAdvancePresenter.ResultCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object item) {
                                            EventBus.getDefault().post(new EventComm("item_delete", t.gettId()));
                                            if (isDetailPage)
                                                ArmsUtils.snackbarText("删帖成功");

                                        }

                                        @Override
                                        public void onError(int rscode, String errmsg) {
                                            ArmsUtils.snackbarText(errmsg);
                                        }
                                    }));
                                }
                                if (which == 2 || which == 3) {
                                    ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(UserRPC.class).addBlacklist
                                            (t.getUserId(),
                                                    which == 2 ? 1 : 0)
                                            .subscribeOn(Schedulers.io()).subscribe(new RxUtils.SimpleSubscriber(context,
                                            new UserAdvancePresenter.ResultCallback<Object>() {
                                                @Override
                                                public void onSuccess(Object item) {
                                                    ArmsUtils.snackbarText("操作成功");
                                                }

                                                @Override
                                                public void onError(int rscode, String errmsg) {
                                                    ArmsUtils.snackbarText(errmsg);
                                                }
                                            }));
                                }
                            }
                        })
                        .show();
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });


        // Video posts set the player up lazily with the media path and summary as its title, then
        // hide the title, back button and bottom bar.
        if (view_type == TYPE_TALK_VIDEO) {
            GSYVideoView audioGsySurfaceView = helper.getView(R.id.videoplayer);
            audioGsySurfaceView.setUpLazy(t.getImageContent(), true, null, null, final_summary);
            audioGsySurfaceView.getTitleTextView().setVisibility(View.GONE);
            audioGsySurfaceView.getBackButton().setVisibility(View.GONE);
            ToastUtils2.findView(audioGsySurfaceView, R.id.layout_bottom).setVisibility(View.GONE);

            // The fullscreen listener is set again further down, and that later setOnClickListener
            // replaces this one, so a tap opens VideoGSYPlayActivity instead of window fullscreen.
            audioGsySurfaceView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    audioGsySurfaceView.startWindowFullscreen(context, false, false);

                }
            });


            // 是否可以滑动调整
            audioGsySurfaceView.setIsTouchWiget(false);
            // The shared tag and the row's adapter position identify which list item this player
            // belongs to.
            audioGsySurfaceView.setPlayTag(SEPARATOR_TAG);
            audioGsySurfaceView.setPlayPosition(helper.getAdapterPosition());
            audioGsySurfaceView.setAutoFullWithSize(true);
            audioGsySurfaceView.setReleaseWhenLossAudio(false);
            audioGsySurfaceView.setShowFullAnimation(true);
            // The player background uses the same gray as the photo placeholder.
            ToastUtils2.findView(audioGsySurfaceView, R
                    .id
                    .rl_root).setBackgroundColor(ColorUtils2
                    .getColor(context, R.color.bg_gray));
            audioGsySurfaceView.getTitleTextView().setVisibility(View.GONE);
            audioGsySurfaceView.getBackButton().setVisibility(View.GONE);
            audioGsySurfaceView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    VideoGSYPlayActivity.start((Activity) context, audioGsySurfaceView, t
                            .getImageContent(), final_summary);
                }
            });


        } else {

            // Photo posts use the precomputed talkWidth with 5dp gaps in three columns; an empty
            // media list hides the grid.
            bindNinePhotos(context, final_summary, ImageItem.creatBeanByJsonStr(t
                            .getImageContent()),
                    helper.getView(R.id.flexboxLayout), talkWidth, SizeUtils.dp2px
                            (5), 3);


        }
    }


    /**
     * Lets callers holding a plain Talk bind a post row by wrapping it in a new BigTalk and
     * passing it on to convertTalk.
     */
    public void convertRawTalk(final Context mContext, final BaseViewHolder helper, final Talk item, final int
            view_type) {

        convertTalk(mContext, helper, new BigTalk(item),
                view_type);

    }


}
