package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import com.zenvatra.balancingcar.balancingcar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A TextView that styles parts of its text. Each span names a piece of the current text and is
 * applied to the first place that piece occurs; link spans report their taps with the sign they
 * were added with. Setting a new text drops all spans.
 */
public class SpanTextView extends AppCompatTextView {

    public interface OnTextLinkClickListener {
        void onTextLinkClick(View view, String text, int position, String sign);
    }

    private static class SpanItem {
        String text;
        String sign;
        boolean link;
        boolean underline;
        Integer color;
        int size;
    }

    private List<SpanItem> spanItems;
    private CharSequence plainText;
    private int omit;
    private OnTextLinkClickListener linkClickListener;

    public SpanTextView(Context context) {
        this(context, null);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spanItems = new ArrayList<>();
        plainText = getText();
        setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The TextView constructor sets the text before the fields exist.
        if (spanItems == null) {
            super.setText(text, type);
            return;
        }
        plainText = text;
        spanItems.clear();
        refreshSpans();
    }

    public void setOnTextLinkClickListener(OnTextLinkClickListener listener) {
        this.linkClickListener = listener;
    }

    /**
     * Colours text and makes it a link that reports sign when tapped; with an empty sign the text
     * is only coloured.
     */
    public void addLinkSpan(String text, String sign, boolean underline, int color) {
        SpanItem item = new SpanItem();
        item.text = text;
        item.sign = sign;
        item.link = !TextUtils.isEmpty(sign);
        item.underline = underline;
        item.color = color;
        add(item);
    }

    /**
     * A link in the primary colour.
     */
    public void setLinkText(String text, String sign) {
        addLinkSpan(text, sign, false, ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    public void setSpanTextColor(String text, int color) {
        SpanItem item = new SpanItem();
        item.text = text;
        item.color = color;
        add(item);
    }

    /**
     * @param size text size in pixels
     */
    public void setSizeSpan(String text, int size) {
        SpanItem item = new SpanItem();
        item.text = text;
        item.size = size;
        add(item);
    }

    /**
     * Shows at most maxLength characters of the text, followed by "..." when it is cut.
     */
    public void setOmit(int maxLength) {
        this.omit = maxLength;
        refreshSpans();
    }

    private void add(SpanItem item) {
        spanItems.add(item);
        refreshSpans();
    }

    /**
     * Draws the current text again with the spans added since it was set.
     */
    public void refreshSpans() {
        CharSequence source = plainText == null ? "" : plainText;
        if (omit > 0 && source.length() > omit) {
            source = source.subSequence(0, omit) + "...";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(source);
        String sourceText = source.toString();
        boolean hasLink = false;
        for (final SpanItem item : spanItems) {
            final int start = TextUtils.isEmpty(item.text) ? -1 : sourceText.indexOf(item.text);
            if (start < 0) {
                continue;
            }
            int end = start + item.text.length();
            if (item.size > 0) {
                builder.setSpan(new AbsoluteSizeSpan(item.size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (item.link) {
                hasLink = true;
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (linkClickListener != null) {
                            linkClickListener.onTextLinkClick(widget, item.text, start, item.sign);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(item.color);
                        ds.setUnderlineText(item.underline);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (item.color != null) {
                builder.setSpan(new ForegroundColorSpan(item.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(builder, BufferType.SPANNABLE);
        if (hasLink && !(getMovementMethod() instanceof LinkMovementMethod)) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
