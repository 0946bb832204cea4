/*
 * Renders a mixed feed of Realm objects in which the row type comes from each item's runtime
 * class: NewsItem, BigTalk, UserList and Users map to the four TYPE constants. Three of the types
 * share one layout filled with fixed headline texts and a bundled background image. BigTalk rows
 * use a second layout showing the poster's name, level, description, avatar and first posted
 * image. Every row registers stv_bg as a child click, and BigTalk rows also register the avatar,
 * so the host reacts through the adapter's item-child click listener.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.device.NewsItem;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.talk.BigTalk;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.UserList;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.user.Users;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;

import io.realm.RealmObject;

import java.util.List;

public class TlakElaborateMultiDelegateAdapter extends BaseQuickAdapter<RealmObject, BaseViewHolder> {
    /**
     * Values run from 1 to 4. An item of any other class gets 0, which has no layout registered.
     */
    public static final int TYPE_NEWS = 1;
    public static final int TYPE_BIG_TALK = TYPE_NEWS + 1;
    public static final int TYPE_USER_LIST = TYPE_BIG_TALK + 1;
    public static final int TYPE_USERS = TYPE_USER_LIST + 1;

    public TlakElaborateMultiDelegateAdapter(List<RealmObject> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<RealmObject>() {
            @Override
            protected int getItemType(RealmObject entity) {
                if (entity instanceof NewsItem) {
                    return TYPE_NEWS;
                } else if (entity instanceof BigTalk) {
                    return TYPE_BIG_TALK;
                } else if (entity instanceof UserList) {
                    return TYPE_USER_LIST;
                } else if (entity instanceof Users) {
                    return TYPE_USERS;
                } else {
                    return 0;
                }
            }
        });
        // News, user-list and users rows share adapter_item_talk_elaborate_1, which is why each of
        // those cases sets tv_3's visibility itself.
        getMultiTypeDelegate().registerItemType(TYPE_NEWS, R.layout.adapter_item_talk_elaborate_1)
                .registerItemType(TYPE_BIG_TALK, R.layout.adapter_item_talk_elaborate_2)
                .registerItemType(TYPE_USER_LIST, R.layout.adapter_item_talk_elaborate_1)
                .registerItemType(TYPE_USERS, R.layout.adapter_item_talk_elaborate_1);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RealmObject talkListItem) {
        // Dispatches on the holder's view type rather than testing the item's class again. The
        // cast in each case relies on getItemType having mapped that class.
        switch (helper.getItemViewType()) {
            case TYPE_NEWS:
                helper.setText(R.id.tv_1, "爆炸新闻第一时间看");
                helper.setText(R.id.tv_2, "阿尔郎新闻播报");
                helper.setGone(R.id.tv_3, false);
                ImageUtils.getInstance().loadResourceImage(mContext, (ImageView) helper.getView(R.id.riv_image), R.mipmap.icon_talk_item_bg2);
                helper.addOnClickListener(R.id.stv_bg);
                break;
            case TYPE_BIG_TALK:
                BigTalk talk = (BigTalk) talkListItem;
                helper.setText(R.id.tv_name, talk.getUser().getNickname());
                helper.setText(R.id.st_level, String.valueOf(talk.getUser().getLevel()));
                helper.setText(R.id.tv_nick, talk.getUser().getDescr());

                // Any failure reaching the first image, such as missing content or an empty list,
                // is caught and leaves imageUrl null. The call below still passes the holder
                // placeholder drawable.
                String imageUrl = null;
                try {
                    imageUrl = talk.getTalkContent().getImageArrList().get(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ImageUtils.getInstance().loadUrlImage(mContext, (ImageView) helper.getView(R.id.riv_image), R.mipmap.bga_pp_ic_holder_light, imageUrl);
                ImageUtils.getInstance().loadUrlImage(mContext, (ImageView) helper.getView(R.id.civ_head), R.drawable.avatar, talk.getUser().getPhoto());
                helper.addOnClickListener(R.id.civ_head);
                helper.addOnClickListener(R.id.stv_bg);
                break;
            case TYPE_USER_LIST:
                UserList userList = (UserList) talkListItem;
                helper.setText(R.id.tv_1, "今天超越了多少车友？");
                // When the ranking list is empty, tv_2 is not set here.
                if (userList.getUserList().size() > 0)
                    helper.setText(R.id.tv_2, "恭喜 " + userList.getUserList().get(0).getNickname() + " 获榜首");
                helper.setText(R.id.tv_3, "进入排行榜查看自己…");
                // tv_3 is shown only for this type; news and users rows hide it.
                helper.setGone(R.id.tv_3, true);
                ImageUtils.getInstance().loadResourceImage(mContext, (ImageView) helper.getView(R.id.riv_image), R.mipmap.icon_talk_item_bg1);
                helper.addOnClickListener(R.id.stv_bg);
                break;
            case TYPE_USERS:
                helper.setText(R.id.tv_1, "车友聊天室");
                helper.setText(R.id.tv_2, "进来看下都在聊什么？");
                helper.setGone(R.id.tv_3, false);
                ImageUtils.getInstance().loadResourceImage(mContext, (ImageView) helper.getView(R.id.riv_image), R.mipmap.icon_talk_item_bg3);
                helper.addOnClickListener(R.id.stv_bg);
                break;
            // Type 0 rows get no binding.
            default:
                break;
        }
    }
}
