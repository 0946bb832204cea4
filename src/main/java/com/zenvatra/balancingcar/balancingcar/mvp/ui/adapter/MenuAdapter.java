/*
 * Renders discovery-screen menu groups, where each list row is one StyleTabDatas whose sub-items
 * are laid out inside the row's discovery_lin container. convert hands those sub-items to
 * ToastUtils2.bindItems with a binder that wraps each sub-item view in an ItemHolder and fills in
 * its divider, badge, title and icon. Taps on a sub-item's layout are forwarded, with the item's
 * title, to an optional ClickListener given at construction.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabData;
import com.zenvatra.balancingcar.balancingcar.mvp.model.entity.shop.StyleTabDatas;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ImageUtils;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.util.ToastUtils2;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;

import java.util.List;

/**
 * 发现界面adapter
 */

public class MenuAdapter extends BaseQuickAdapter<StyleTabDatas, BaseViewHolder> {


    /**
     * Optional receiver of sub-item taps; it stays null with the single-argument constructor, and
     * then taps do nothing.
     */
    private ClickListener listener;

    public MenuAdapter(List<StyleTabDatas> discoveryList) {
        super(R.layout.adapter_menu_item, discoveryList);
    }

    public MenuAdapter(List<StyleTabDatas> discoveryList, ClickListener listener) {
        super(R.layout.adapter_menu_item, discoveryList);
        this.listener=listener;
    }

    /**
     * Caches the views of one sub-item layout; a new holder is built on every bind, so it keeps no
     * state between binds.
     */
    class ItemHolder {
        public View rootView;
        public ImageView icon;
        public TextView title;
        public TextView message;
        public LinearLayout contentLayout;
        public TextView tag;
        public RelativeLayout itemLayout;
        public TextView divider;
        public SuperTextView badge;

        public ItemHolder(View rootView) {
            this.rootView = rootView;
            this.icon = (ImageView) rootView.findViewById(R.id.discovery_icon);
            this.title = (TextView) rootView.findViewById(R.id.discovery_title);
            this.message = (TextView) rootView.findViewById(R.id.discovery_message);
            this.contentLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout);
            this.tag = (TextView) rootView.findViewById(R.id.discovery_tag);
            this.itemLayout = (RelativeLayout) rootView.findViewById(R.id.notification_item);
            this.divider = (TextView) rootView.findViewById(R.id.discovery_line);
            this.badge = (SuperTextView) rootView.findViewById(R.id.red_number);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final StyleTabDatas tabDatas) {
        ToastUtils2.bindItems(mContext, (LinearLayout) baseViewHolder.getView(R.id.discovery_lin), tabDatas.getItms(), new ToastUtils2.ItemBinder<StyleTabData>() {
            @Override
            public int getLayoutId() {
                return R.layout.adapter_menu_item_sub;
            }

            @Override
            public View createView(Context context) {
                return null;
            }

            @Override
            public void bindItem(final StyleTabData discoverie, View itemView, int position, final Context context) {

                ItemHolder holder = new ItemHolder(itemView);
                // 最后一项不显示分隔线
                boolean showDivider = (position != (tabDatas.getItms().size() -1));
                holder.divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
                // An empty or "0" content hides the badge and clears its text; any other value,
                // such as "5", is shown as it is.
                holder.badge.setText(TextUtils.isEmpty(discoverie.getContent()) || discoverie.getContent().equals("0") ? "" : discoverie.getContent());
                holder.badge.setVisibility(TextUtils.isEmpty(discoverie.getContent()) || discoverie.getContent().equals("0") ? View.GONE : View.VISIBLE);
                holder.title.setText(discoverie.getTitle());
                // A named image is resolved to a drawable resource id by that name; with no name,
                // a grey 10dp cube icon is used instead.
                if (!TextUtils.isEmpty(discoverie.getImage()))
                    ImageUtils.getInstance().loadResourceImage(mContext, holder.icon, ImageUtils.getDrawableId(mContext, discoverie.getImage()));
                else
                    holder.icon.setImageDrawable(new IconDrawable(mContext, FontAwesomeIcons.fa_cubes)
                            .color(Color.GRAY)
                            .sizeDp(10));
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The null check runs at click time, so the listener field is read when
                        // the tap happens, not when the row is bound.
                        if (listener != null) {
                            listener.onItemClick(view, discoverie.getTitle());
                        }
                    }
                });
            }
        });
    }

    /**
     * Receives the tapped view and the sub-item's title, which is the only identifying data
     * passed.
     */
    public interface ClickListener {
        void onItemClick(View view, String data);
    }


}
