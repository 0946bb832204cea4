/* Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): a row of tabs, each an icon over its title with a badge for its message number, built from the items the app adds. */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.internal.Utils;

public class PageNavigationView extends FrameLayout {

    public PageNavigationView(Context context) {
        super(context);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only the material builder exists here; the library's custom() builder for BaseTabItem views
     * is absent.
     */
    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    /** One tab: its icon, title and badge. */
    static class Item extends LinearLayout {
        private final ImageView icon;
        private final TextView title;
        private final TextView badge;
        private int drawableRes;
        private int checkedColor;
        private int defaultColor;

        Item(Context context, int drawableRes, String text, int checkedColor) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            this.checkedColor = checkedColor;
            icon = new ImageView(context);
            title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            badge = new TextView(context);
            badge.setVisibility(GONE);
            addView(icon);
            addView(title);
            addView(badge);
            setTitleAndRes(text, drawableRes);
        }

        void setTitleAndRes(String text, int drawableRes) {
            this.drawableRes = drawableRes;
            title.setText(text);
            setChecked(isSelected());
        }

        void setDefaultColor(int defaultColor) {
            this.defaultColor = defaultColor;
            setChecked(isSelected());
        }

        void setChecked(boolean checked) {
            setSelected(checked);
            int color = checked ? checkedColor : defaultColor;
            title.setTextColor(color);
            icon.setImageDrawable(drawableRes == 0 ? null
                    : Utils.tinting(ContextCompat.getDrawable(getContext(), drawableRes), color));
        }

        void setMessageNumber(int number) {
            // Shows the exact number; the library's badge caps large counts at 99+.
            badge.setText(String.valueOf(number));
            badge.setVisibility(number > 0 ? VISIBLE : GONE);
        }
    }

    public class MaterialBuilder {
        private final List<Item> items = new ArrayList<>();
        private int defaultColor = 0x56000000;

        public MaterialBuilder addItem(int drawable, String title, int checkedColor) {
            items.add(new Item(getContext(), drawable, title, checkedColor));
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) {
            this.defaultColor = color;
            return this;
        }

        public NavigationController build() {
            LinearLayout bar = new LinearLayout(getContext());
            bar.setOrientation(LinearLayout.HORIZONTAL);
            for (Item item : items) {
                item.setDefaultColor(defaultColor);
                bar.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            removeAllViews();
            addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new NavigationController(items);
        }
    }
}
