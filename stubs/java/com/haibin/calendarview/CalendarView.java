/* Stand-in for CalendarView (com.haibin.calendarview): a frame around the platform's month calendar that reports the day the user picks. */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {

    private OnDateSelectedListener dateSelectedListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        android.widget.CalendarView month = new android.widget.CalendarView(context);
        month.setOnDateChangeListener((view, year, monthOfYear, dayOfMonth) -> {
            if (dateSelectedListener == null) {
                return;
            }
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(monthOfYear + 1);
            calendar.setDay(dayOfMonth);
            // isClick is always true here; the library also reports days chosen in code or by
            // month scrolling, with false.
            dateSelectedListener.onDateSelected(calendar, true);
        });
        addView(month, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.dateSelectedListener = listener;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }
}
