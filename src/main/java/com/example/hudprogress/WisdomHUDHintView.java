/*
 * Draws the HUD: a translucent mask over the whole area, with a rounded bubble sized by
 * relative-layout rules to wrap an icon above centered text. The constructor computes the widest
 * allowed bubble and builds the children once through initViews. HudManager then calls updateState
 * on each show. That call restyles from HudFacade.theme, clamps HudFacade.textSize, sizes the text
 * box from the measured text, and picks the icon and animation for the state.
 */
package com.example.hudprogress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class WisdomHUDHintView extends RelativeLayout {
    private final int smallTextSize = 11;
    private final int mediumTextSize = 14;
    private final int iconBottomMargin = 7;   //间距
    private DimenUtils dimenHelper = new DimenUtils(); //辅助类
    private TextView messageView;   //文字
    private ImageView iconView; //图标
    private WisdomHUDRoundView roundView;   //圆角
    private final int minTextSize = 10;
    private final int maxTextSize = 18;
    private final int iconSize = 22;
    private final int minBubbleWidth = 92;
    private final int maxBubbleWidth;
    private RelativeLayout maskLayout;
    public WisdomHUDHintView(Context context) {
        super(context);
        // Integer division comes before doubling; for example 1080 gives 360*2+20 = 740, and 1000
        // gives 333*2+20 = 686 pixels. It is converted to dp to be compared with dp widths in
        // updateState.
        maxBubbleWidth = (int) DimenUtils.px2dp(getContext(), (int) DimenUtils.getScreenWidth(getContext())/3*2+20);
        // A clickable view consumes touches, so taps on the mask do not reach the content beneath
        // it.
        this.setClickable(true);
        this.setFocusable(true);
        this.setOnClickListener(null);

        initViews();
    }





    private void startLoadingAnimation() {
        Animation rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.wisdow_rotate_anim);
        // Linear interpolation keeps the rotation at a constant speed; each call restarts it.
        rotateAnim.setInterpolator(new LinearInterpolator());
        iconView.startAnimation(rotateAnim);
    }

    //配置背景颜色和文字颜色
    private void updateColors() {
        // Called at the start of every updateState, so a state-5 override from a previous show is
        // undone before the new state applies.
        int theme = HudFacade.theme;
        if (theme == 1) {
          roundView.setBackgroundColor(0xA6FFFFFF);
          messageView.setTextColor(Color.parseColor("#000000"));
        } else if (theme == 0) {
          roundView.setBackgroundColor(0xA6000000);
          messageView.setTextColor(Color.parseColor("#ffffff"));
        } else {
          roundView.setBackgroundColor(0xA6000000);
          messageView.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    //init文字和图标
    @SuppressLint("ResourceType")
    private void initViews() {
        int finalTextSize;
        // 水平居中的文本标签
        messageView = new TextView(getContext());
        messageView.setGravity(Gravity.CENTER_HORIZONTAL);
        // The ids let the bubble and icon rules below refer to the text and the icon.
        messageView.setId(285);
        messageView.setText(" ");

        // Clamp to 10..18; for example 13 stays 13, 25 becomes 18 and 8 becomes 10.
        if (HudFacade.textSize > maxTextSize)
            finalTextSize = maxTextSize;
        else if (HudFacade.textSize < minTextSize)
            finalTextSize = minTextSize;
        else
            finalTextSize = HudFacade.textSize;

        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, finalTextSize);
        // Overwritten by updateColors at the end of this method.
        messageView.setTextColor(Color.parseColor("#000000"));
        Paint paint = new Paint();
        paint.setTypeface(Typeface.DEFAULT_BOLD);

         //Icon
        iconView = new ImageView(getContext());
        iconView.setId(286);
        iconView.setImageResource(R.mipmap.wisdom_succee);

        /* === 整个View以半透明层覆盖 === */
        maskLayout = new RelativeLayout(getContext());
        maskLayout.setBackgroundColor(Color.parseColor("#73000000"));
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Added first, so the mask is drawn beneath the bubble, text and icon.
        addView(maskLayout, param);

        /* === 圆角View承载文字、Icon === */
        roundView = new WisdomHUDRoundView(getContext());
        RelativeLayout.LayoutParams roundLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
        // The bubble spans from the icon's top to the text's bottom and the text's sides; the
        // negative margins push it out 14 dp sideways and 11 dp vertically, so a 100 dp text box
        // gives a 128 dp wide bubble.
        roundLayoutParams.addRule(RelativeLayout.ALIGN_TOP, iconView.getId());
        roundLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, messageView.getId());
        roundLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, messageView.getId());
        roundLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, messageView.getId());
        roundLayoutParams.rightMargin = DimenUtils.dp2px(getContext(), -14.0f);
        roundLayoutParams.leftMargin = DimenUtils.dp2px(getContext(), -14.0f);
        roundLayoutParams.bottomMargin = DimenUtils.dp2px(getContext(), -11.0f);
        roundLayoutParams.topMargin = DimenUtils.dp2px(getContext(), -11.0f);
        addView(roundView, roundLayoutParams);

        /* === 文字 === */
         //加入messageView
        RelativeLayout.LayoutParams messageParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The text is centered and the icon is stacked above it, so the text line, not the whole
        // group, sits at the center.
        messageParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(messageView, messageParam);

        /* === 图标 === */
         //加入ImageView
        RelativeLayout.LayoutParams loadingParam = new RelativeLayout.LayoutParams(
                DimenUtils.dp2px(getContext(), iconSize),
                DimenUtils.dp2px(getContext(), iconSize));
        loadingParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        loadingParam.addRule(RelativeLayout.ABOVE, messageView.getId());
        loadingParam.bottomMargin = DimenUtils.dp2px(getContext(), 7f);
        addView(iconView, loadingParam);

        updateColors();
    }


    //刷新数据
    public void updateState(int state, String message) {
        int finalIconSize;
        int finalTextSize;

        updateColors();

        if (HudFacade.textSize > maxTextSize)
            finalTextSize = maxTextSize;
        else if (HudFacade.textSize < minTextSize)
            finalTextSize =  minTextSize;
        else
            finalTextSize = HudFacade.textSize;

        // 文本
        messageView.setText("");
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, finalTextSize);
            // The earlier clear means a null or empty message leaves no text from the previous
            // show.
            if (message != null && message.length() > 0) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
            }
        Rect bounds = new Rect();
        // Measures what the view now holds; an empty string gives zero width.
        message = messageView.getText().toString();
        messageView.getPaint().getTextBounds(message, 0, message.length(), bounds);
        float textWidth = bounds.width();
        textWidth = DimenUtils.px2dp(getContext(), textWidth);
        float boxWidth = textWidth + 10;
        RelativeLayout.LayoutParams textViewLayoutParams = (RelativeLayout.LayoutParams) messageView.getLayoutParams();
        // The 14 * 2 matches the bubble's two side margins. Example: if the measured width
        // converts to 100, boxWidth is 110 and 110 + 28 = 138; with a limit above 138, and 138 not
        // under 92, the width becomes 114 dp. Empty text gives 38, which is under 92, so the width
        // is 64 dp. When the sum reaches the limit, the width is the limit minus 28, so the bubble
        // with its margins equals the limit and the text wraps.
        if (boxWidth + 14 * 2 < maxBubbleWidth) {
            if (boxWidth + 14 * 2 < minBubbleWidth) {
                textViewLayoutParams.width = DimenUtils.dp2px(getContext(), 64);
            } else {
                textViewLayoutParams.width = DimenUtils.dp2px(getContext(), boxWidth + 4);
            }
        } else

            textViewLayoutParams.width = DimenUtils.dp2px(getContext(), ((maxBubbleWidth) - 14 * 2 ));

        RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();

        if (state == 1 || state == 2 || state == 3) {
            if (state == 1)
                iconView.setImageResource(R.mipmap.wisdom_succee);
            else if (state == 3)
                iconView.setImageResource(R.mipmap.wisdom_failure);
            else if (state == 2)
                iconView.setImageResource(R.mipmap.wisdom_warning);

            // Clears any rotation left from a loading state.
            iconView.clearAnimation();
            iconLayoutParams.width = DimenUtils.dp2px(getContext(), iconSize);
            iconLayoutParams.height = DimenUtils.dp2px(getContext(), iconSize);
            iconLayoutParams.bottomMargin = DimenUtils.dp2px(getContext(), iconBottomMargin);

            iconView.setLayoutParams(iconLayoutParams);
        } else if (state == 4) {

            // State 4 swaps in the loading image and rotates it, and HudManager sets no hide timer
            // for it.
            startLoadingAnimation();

            iconLayoutParams.width = DimenUtils.dp2px(getContext(), iconSize);
            iconLayoutParams.height = DimenUtils.dp2px(getContext(), iconSize);
            iconLayoutParams.bottomMargin = DimenUtils.dp2px(getContext(), iconBottomMargin);

            iconView.setImageResource(R.mipmap.wisdom_loading);

            iconView.setLayoutParams(iconLayoutParams);

        } else if (state == 5) {
            //自定义样式

            startLoadingAnimation();

            iconLayoutParams.width = DimenUtils.dp2px(getContext(), iconSize);
            iconLayoutParams.height = DimenUtils.dp2px(getContext(), iconSize);
            iconLayoutParams.bottomMargin = DimenUtils.dp2px(getContext(), iconBottomMargin);

            iconView.setImageResource(R.mipmap.wisdom_loading);

            iconView.setLayoutParams(iconLayoutParams);

            // State 5 hides the text with a fully transparent color and replaces the bubble color
            // with 0xffffff, whose alpha byte is zero, leaving the spinning icon on the mask.
            messageView.setTextColor(Color.parseColor("#00000000"));
            roundView.setBackgroundColor(0xffffff);

        } else {
            // 隐藏
            iconView.clearAnimation();

            // Any other state collapses the icon to zero size and margin, so only the text shows,
            // still centered.
            iconLayoutParams.width = 0;
            iconLayoutParams.height = 0;
            iconLayoutParams.bottomMargin = 0;

            iconView.setLayoutParams(iconLayoutParams);
        }
    }
}
