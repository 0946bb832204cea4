/*
 * Renders a list of Realm objects as the signed-in user's own talk posts, showing only BigTalk
 * entries and hiding any other row. For each row it binds the annotated view fields to that row's
 * views. It then fills in the time, the read, comment and like counts, the photos, the place with
 * its distance from the saved location, and a tag-prefixed text. Most taps open the talk detail
 * screen with a transition from the row view. The delete button opens a confirm dialog, and the
 * share button hands a link to the hosting SwipeSimpleActivity.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.app.PreferenceStore;
import com.zenvatra.balancingcar.balancingcar.app.SwipeSimpleActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.model.api.Api;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.TalkContent;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.ImageItem;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.TalkDetailActivity;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ColorUtils2;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.DateTimeUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SpanTextView;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.view.SuperIconTextView;

import io.realm.RealmObject;

import java.util.List;

public class UserTalkAdapder extends BaseQuickAdapter<RealmObject, BaseViewHolder> {

    /**
     * These fields are rebound on every convert call, so they point at the views of the row
     * currently being filled.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    SpanTextView tvContent;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.st_place)
    SuperTextView stPlace;
    @BindView(R.id.tv_place_num)
    TextView tvPlaceNum;
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R.id.st_share)
    SuperIconTextView stShare;
    @BindView(R.id.st_comment_num)
    SuperIconTextView stCommentNum;
    @BindView(R.id.st_like_num)
    SuperIconTextView stLikeNum;
    @BindView(R.id.fl_num)
    FlexboxLayout flNum;
    @BindView(R.id.st_del)
    SuperTextView stDel;

    public UserTalkAdapder(List<RealmObject> data) {
        super(R.layout.adapter_item_talk_self, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RealmObject item) {
        // This must run before any field below is used. Without it the fields would still refer to
        // the previous row's views, or be null for the first row.
        ButterKnife.bind(this, helper.itemView);
        // Non-BigTalk items stay in the list but take no space, and the early return skips all
        // binding for them.
        helper.itemView.setVisibility(item instanceof BigTalk ? View.VISIBLE : View.GONE);
        if (!(item instanceof BigTalk)) {
            return;
        }
        final BigTalk bigTalk = (BigTalk) item;
        final TalkContent talkContent = bigTalk.getTalkContent();
        // Tapping the row, the text, any link span, or the comment and like buttons all open the
        // same detail screen for this talk id, animated from this row's view.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TalkDetailActivity.startWithTransition(mContext, talkContent.gettId(), helper.itemView, null, null);
            }
        });
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TalkDetailActivity.startWithTransition(mContext, talkContent.gettId(), helper.itemView, null, null);
            }
        });
        stDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete passes false as the third argument of the shared dialog helper in
                // TalkItemAdapter.
                TalkItemAdapter.showDeleteTalkDialog(mContext, talkContent.gettId(), false);
            }
        });
        helper.setText(R.id.st_comment_num, String.valueOf(talkContent.getCommentCount()));
        helper.setText(R.id.st_like_num, String.valueOf(talkContent.getLikedCount()));
        String reads;
        // A read count of 5 gives "5 阅读". Zero or less leaves the text empty, and the view is then
        // hidden.
        if (talkContent.getReadNum() > 0) {
            reads = talkContent.getReadNum() + " 阅读";
        } else {
            reads = "";
        }
        helper.setText(R.id.tv_read_num, reads);
        helper.setText(R.id.tv_time, DateTimeUtils.formatElapsedSince(talkContent.getReportTime()));
        //阅读量大于0时才显示
        helper.setGone(R.id.tv_read_num, talkContent.getReadNum() > 0);
        //自己的话题才显示删除
        helper.setGone(R.id.st_del, talkContent.getUserId() == AppStateManager.getSharedInstance().getUserId());
        // The photo area width is the screen width less 90dp; for example, 1080px minus 270px at
        // 3x density gives 810px. It goes to the shared photo binder with the text, the images
        // parsed from the JSON image string, a 5dp spacing and the value 3.
        int imageW = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90);
        TalkItemAdapter.bindNinePhotos(mContext, talkContent.getTextContent(), ImageItem.creatBeanByJsonStr(talkContent.getImageContent()),
                flexboxLayout, imageW, SizeUtils.dp2px(5), 3);
        // The place name and distance are shown only when the talk has a place with a non-empty
        // name. The read count then aligns right, and otherwise left.
        boolean ll = bigTalk.getPlace() != null && !TextUtils.isEmpty(bigTalk.getPlace().getPlaceName());
        helper.setGone(R.id.st_place, ll);
        helper.setGone(R.id.tv_place_num, ll);
        tvReadNum.setGravity(ll ? Gravity.RIGHT : Gravity.LEFT);
        if (ll) {
            helper.setText(R.id.st_place, bigTalk.getPlace().getPlaceName());
            // The user's position comes from the latitude and longitude strings kept in
            // preferences, falling back to "0" when unset. A stored value that is not a number
            // makes the Double constructor throw.
            LatLng llA = new LatLng(new Double(PreferenceStore.getInstance().getString("latitude", String.valueOf(0))), new Double(PreferenceStore.getInstance().getString("longitude", String.valueOf(0))));
            LatLng llB = new LatLng(bigTalk.getPlace().getLatitude(), bigTalk.getPlace().getLonitude());
            double distance = DistanceUtil.getDistance(llA, llB);
            // DistanceUtil returns metres, so 2345 m is shown as "距离 2.3 km".
            helper.setText(R.id.tv_place_num, String.format("距离 %.1f km", (float) (distance / 1000)));
        }
        StringBuilder sb = new StringBuilder(0);
        String content = talkContent.getTextContent();
        String title = null;
        // With a tag titled "ride" the builder holds "#ride#". With no tag or a blank tag title it
        // stays empty.
        if (bigTalk.getTagItem() != null && !TextUtils.isEmpty(bigTalk.getTagItem().getTitle())) {
            title = bigTalk.getTagItem().getTitle().trim();
            sb.append("#");
            sb.append(title);
            sb.append("#");
        }
        // With no tag, the text is the content or "". With a tag, it is the tag marker followed by
        // the content, such as "#ride#hello", or just "#ride#" when the content is null. An empty
        // result hides the text view.
        String name = TextUtils.isEmpty(title) ? TextUtils.isEmpty(content) ? "" : content : sb + (content == null ? "" : content);
        tvContent.setText(name);
        helper.setGone(R.id.tv_content, !TextUtils.isEmpty(name));
        // Link spans are added only when a tag exists: the tag in the primary colour and any
        // non-empty content in the toolbar text colour.
        if (!TextUtils.isEmpty(sb)) {
            tvContent.addLinkSpan(sb.toString(), "tag", false, ColorUtils2.getColor(mContext, R.color.colorPrimary));
            if (!TextUtils.isEmpty(content)) {
                tvContent.addLinkSpan(content, "content", false, ColorUtils2.getColor(mContext, R.color.toolbarTexColor));
            }
        }

        tvContent.setOnTextLinkClickListener(new SpanTextView.OnTextLinkClickListener() {
            @Override
            public void onTextLinkClick(View textView, String clickText, int position, String extraData) {
                TalkDetailActivity.startWithTransition(mContext, talkContent.gettId(), helper.itemView, null, null);
            }
        });
        stCommentNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TalkDetailActivity.startWithTransition(mContext, talkContent.gettId(), helper.itemView, null, null);
            }
        });
        stLikeNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TalkDetailActivity.startWithTransition(mContext, talkContent.gettId(), helper.itemView, null, null);
            }
        });
        stShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share title uses the author's nickname, and the description is the talk's
                // text content.
                String title = "分享一条 " + bigTalk.getUser().getNickname() + " 的话题";
                String des = content;
                // The link is built from Api.server1 plus the talk id, with the current user id
                // sent as the token parameter.
                String url = Api.server1 + "/home/index?talkId=" + talkContent.gettId() + "&token=" +AppStateManager.getSharedInstance().getUserId();
                String thumb = "http://files.app.example/images/app_icon.png";
                // The talk's first image replaces the default thumbnail when any image exists. The
                // context must be a SwipeSimpleActivity for the cast below to succeed.
                if (talkContent.getImageArrList().size() != 0) {
                    thumb = talkContent.getImageArrList().get(0);
                }
                ((SwipeSimpleActivity) mContext).shareWebContent(title, des, url, thumb);
            }
        });
    }


}
