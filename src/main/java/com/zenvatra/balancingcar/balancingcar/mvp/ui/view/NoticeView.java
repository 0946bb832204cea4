/*
 * Rebuilds its children from a list of strings, one single-line, end-ellipsized TextView per
 * notice, and lets ViewFlipper cycle through them every 3000 ms. Each TextView's click handler
 * keeps its own index and text. It reads the listener field only when clicked, so a listener set
 * after setNotices still hears taps.
 */
package com.zenvatra.balancingcar.balancingcar.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A one-line notice board that flips through its notices. A tap reports the notice on show.
 */
public class NoticeView extends ViewFlipper {

    public interface OnNoticeClickListener {
        void onNoticeClick(int position, String notice);
    }

    private OnNoticeClickListener listener;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setOnNoticeClickListener(OnNoticeClickListener listener) {
        this.listener = listener;
    }

    public void setNotices(List<String> notices) {
        // Flipping is stopped before the old views are removed and is not started again here, so
        // the caller has to start it. An empty list leaves no children.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            final int position = i;
            final String notice = notices.get(i);
            TextView textView = new TextView(getContext());
            textView.setText(notice);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(Color.DKGRAY);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNoticeClick(position, notice);
                    }
                }
            });
            addView(textView);
        }
    }
}
