/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): wheels for the year, month, day, hour,
 * minute and second that the type asks for, kept inside the range; fields without a wheel keep the
 * value of the start date.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int[] minimum = new int[FIELDS.length];
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : dateOf(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : dateOf(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (date.before(start) || date.after(end)) {
            date = start;
        }
        selected = (Calendar) date.clone();
        for (int i = 0; i < FIELDS.length; i++) {
            final int field = i;
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(options.cyclic);
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLabel(options.labels[i]);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnItemSelectedListener(index -> {
                set(field, minimum[field] + index);
                refresh();
            });
            wheelsView.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        refresh();
    }

    private static Calendar dateOf(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    @Override
    protected String wheelsHolderName() {
        return "timepicker";
    }

    /** Sets one field, keeping the day within its month. */
    private void set(int i, int value) {
        if (FIELDS[i] == Calendar.MONTH || FIELDS[i] == Calendar.YEAR) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[i], value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(FIELDS[i], value);
        }
    }

    /** Works out each wheel's bounds from the fields above it, clamps the choice and refills the wheels. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int min = atStart ? start.get(FIELDS[i]) : selected.getActualMinimum(FIELDS[i]);
            int max = atEnd ? end.get(FIELDS[i]) : selected.getActualMaximum(FIELDS[i]);
            int value = Math.max(min, Math.min(max, selected.get(FIELDS[i])));
            set(i, value);
            atStart &= value == start.get(FIELDS[i]);
            atEnd &= value == end.get(FIELDS[i]);
            List<Integer> items = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                items.add(FIELDS[i] == Calendar.MONTH ? v + 1 : v);
            }
            minimum[i] = min;
            wheels[i].setAdapter(new ArrayWheelAdapter<>(items));
            wheels[i].setCurrentItem(value - min);
        }
    }

    /** Hands the chosen date to the app's OnTimeSelectListener. */
    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), clickView);
        }
    }
}
