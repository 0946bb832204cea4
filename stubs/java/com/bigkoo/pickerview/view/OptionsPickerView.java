/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): up to three linked option wheels; the
 * second and third list follow the choice in the wheel before them.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels = new WheelView[3];
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(false);
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setDividerColor(options.dividerColor);
            wheelsView.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        wheels[0].setOnItemSelectedListener(index -> refreshLinked(1));
        wheels[1].setOnItemSelectedListener(index -> refreshLinked(2));
        setTitleText(options.textContentTitle);
    }

    @Override
    protected String wheelsHolderName() {
        return "optionspicker";
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheels[0].setCurrentItem(0);
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        refreshLinked(1);
    }

    /** Fills the wheels from level on for the choices made above them. */
    private void refreshLinked(int level) {
        int i1 = wheels[0].getCurrentItem();
        if (level <= 1 && options2Items != null && i1 < options2Items.size()) {
            wheels[1].setAdapter(new ArrayWheelAdapter<>(options2Items.get(i1)));
            // By default the library keeps the second wheel's index, clamped to the new list's
            // last item, when the first wheel changes. This stub always goes back to the first
            // item, and it does the same for the third wheel.
            wheels[1].setCurrentItem(0);
        }
        int i2 = wheels[1].getCurrentItem();
        if (options3Items != null && i1 < options3Items.size() && i2 < options3Items.get(i1).size()) {
            wheels[2].setAdapter(new ArrayWheelAdapter<>(options3Items.get(i1).get(i2)));
            wheels[2].setCurrentItem(0);
        }
    }

    public void setSelectOptions(int option1) {
        wheels[0].setCurrentItem(option1);
        refreshLinked(1);
    }

    /** Hands the wheels' indexes to the app's OnOptionsSelectListener (0 for a wheel not in use). */
    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    options2Items == null ? 0 : wheels[1].getCurrentItem(),
                    options3Items == null ? 0 : wheels[2].getCurrentItem(), clickView);
        }
    }
}
