/*
 * Shows each StyleTabDatas entry as one row whose LinearLayout is filled through
 * ViewUtil.fillViews, with one sub-view for each entry of getItms(). A listener names the
 * sub-layout and binds each sub-view. Each sub-view gets a title, an image or a gray fallback
 * icon, a count badge, and a divider that is hidden on the last sub-item. A tap on a sub-item
 * passes the view and its title to the OnClickForTitle given at construction, if there is one.
 */
package com.zenvatra.balancingcar.balancingcar.adapter;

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
import com.zenvatra.balancingcar.balancingcar.bean.shop.StyleTabData;
import com.zenvatra.balancingcar.balancingcar.bean.shop.StyleTabDatas;
import com.zenvatra.balancingcar.balancingcar.util.ViewUtil;
import com.zenvatra.balancingcar.balancingcar.util.ImageLoader2;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<StyleTabDatas, BaseViewHolder> {


    /**
     * Stays null when the one-argument constructor is used, and then sub-item taps report nothing.
     */
    private OnClickForTitle clickListener;

    public MenuAdapter(List<StyleTabDatas> data) {
        super(R.layout.adapter_menu_item, data);
    }

    public MenuAdapter(List<StyleTabDatas> data, OnClickForTitle clickforTitle) {
        super(R.layout.adapter_menu_item, data);
        clickListener = clickforTitle;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StyleTabDatas item) {
        LinearLayout linearLayout = helper.getView(R.id.discovery_lin);
        // The items are handed over as an Object array, so each bound entry arrives as Object and
        // is cast back to StyleTabData below.
        ViewUtil.fillViews(mContext, linearLayout, item.getItms().toArray(), new ViewUtil.ViewReUseFaceListener() {
            @Override
            public void justItemToDo(Object itemData, final View itemView, int position, Context context) {

                MenuItemHolder holder = new MenuItemHolder(itemView);
                // Divider rule: with 3 sub-items, positions 0 and 1 show the line and position 2
                // hides it.
                boolean isNotLast = position != (item.getItms().size() - 1);
                final StyleTabData data = (StyleTabData) itemData;
                holder.line.setVisibility(isNotLast ? View.VISIBLE : View.GONE);
                // A count is shown only when it is non-empty and not "0". A value of "5" shows a
                // badge reading 5, while null, "" or "0" clear the text and hide the badge.
                holder.redNumber.setText(TextUtils.isEmpty(data.getContent()) || data.getContent().equals("0") ? "" : data.getContent());
                holder.redNumber.setVisibility(TextUtils.isEmpty(data.getContent()) || data.getContent().equals("0") ? View.GONE : View.VISIBLE);
                holder.title.setText(data.getTitle());
                if (!TextUtils.isEmpty(data.getImage())) {
                    // A non-empty image value is passed through ImageLoader2.buildImageUrl and
                    // then displayed. An empty one gets a gray 10dp cubes icon instead.
                    ImageLoader2.getInstance().displayImage(mContext, holder.icon, ImageLoader2.buildImageUrl(mContext, data.getImage()));
                } else {
                    holder.icon.setImageDrawable(new IconDrawable(mContext, FontAwesomeIcons.fa_cubes)
                            .color(Color.GRAY)
                            .sizeDp(10));
                }
                holder.notificationItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is checked at tap time, and the entry is identified to it
                        // by title, not by position.
                        if (clickListener != null) {
                            clickListener.onClick(v, data.getTitle());
                        }

                    }
                });

            }

            @Override
            public int backViewRes() {
                // The sub-item layout comes from this resource id, and backView supplies no
                // ready-made view.
                return R.layout.adapter_menu_item_sub;
            }

            @Override
            public View backView(Context context) {
                return null;
            }

            // Looks up the sub-item's child views by id; a new holder is built on every bind
            // rather than kept on the view.
            class MenuItemHolder {
                public View view;
                public ImageView icon;
                public TextView title;
                public TextView message;
                public LinearLayout linearLayout;
                public TextView tag;
                public RelativeLayout notificationItem;
                public TextView line;
                public SuperTextView redNumber;

                public MenuItemHolder(View view) {
                    this.view = view;
                    icon = (ImageView) view.findViewById(R.id.discovery_icon);
                    title = (TextView) view.findViewById(R.id.discovery_title);
                    message = (TextView) view.findViewById(R.id.discovery_message);
                    linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
                    tag = (TextView) view.findViewById(R.id.discovery_tag);
                    notificationItem = (RelativeLayout) view.findViewById(R.id.notification_item);
                    line = (TextView) view.findViewById(R.id.discovery_line);
                    redNumber = (SuperTextView) view.findViewById(R.id.red_number);
                }
            }
        });
    }
        /**
         * Receives the tapped sub-item view and the title of its StyleTabData.
         */
        public interface OnClickForTitle {
        public void onClick(View view,String title);
    }

}
