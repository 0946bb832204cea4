/*
 * Shows a chat transcript of ResultMessage items, choosing one of three layouts from each
 * message's getType value. Type 1 rows show the signed-in user's photo, falling back to a bundled
 * avatar when nobody is signed in. Type 2 rows show a fixed icon. Type 3 rows carry stop and
 * resume buttons that pause or play the shared MusicManager player. Every row gets its text set
 * the same way, whatever its type.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppStateManager;
import com.zenvatra.balancingcar.balancingcar.mvp.smart.ResultMessage;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.lzx.starrysky.manager.MusicManager;

import java.util.List;

public class TalkMulItemAdapter extends BaseQuickAdapter<ResultMessage, BaseViewHolder> {

    public TalkMulItemAdapter(List<ResultMessage> data) {
        super(data);
        // The delegate has to be set before layouts are registered, because registerItemType is
        // called on the object getMultiTypeDelegate returns.
        setMultiTypeDelegate(new MultiTypeDelegate<ResultMessage>() {
            @Override
            protected int getItemType(ResultMessage entity) {
                return entity.getType();
            }
        });
        getMultiTypeDelegate().registerItemType(1, R.layout.chat_item_text_user1)
                .registerItemType(2, R.layout.chat_item_text_smart1)
                .registerItemType(3, R.layout.chat_item_media);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultMessage item) {
        // Runs for every type, so each registered layout needs a view with id text.
        helper.setText(R.id.text, item.getText());
        if (item.getType() == 1) {
            if (AppStateManager.getSharedInstance().getUsersSelf() != null) {
                ImageUtils.getInstance().loadUrlImage(mContext,
                        (ImageView) helper.getView(R.id.civ_head),
                        AppStateManager.getSharedInstance().getUsersSelf().getPhoto());
            } else {
                ImageUtils.getInstance().loadResourceImage(mContext,
                        (ImageView) helper.getView(R.id.civ_head), R.drawable.avatar);
            }
        } else if (item.getType() == 2) {
            ImageUtils.getInstance().loadResourceImage(mContext,
                    (ImageView) helper.getView(R.id.civ_head), R.mipmap.icon_user_aerlang);
        } else if (item.getType() == 3) {
            // Listeners are set on every bind and replace any left on a recycled row. Both act on
            // the single MusicManager instance, not on this particular message.
            helper.getView(R.id.st_stop).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MusicManager.getInstance().pauseMusic();
                        }
                    });
            helper.getView(R.id.st_resume).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MusicManager.getInstance().playMusic();
                }
            });
        }
    }
}
