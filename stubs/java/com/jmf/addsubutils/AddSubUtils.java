/* Stand-in for AddSubUtils (com.jmf.addsubutils): a minus button, the number and a plus button; the number stays between the minimum and the smaller of the buy maximum and the inventory, and the warn listener hears which bound stopped it. */
package com.jmf.addsubutils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AddSubUtils extends LinearLayout {

    private final TextView numberView;
    private int buyMax = Integer.MAX_VALUE;
    private int buyMin = 1;
    private int inventory = Integer.MAX_VALUE;
    private int currentNumber = 1;
    private OnChangeValueListener changeValueListener;
    private OnWarnListener warnListener;

    public AddSubUtils(Context context) {
        this(context, null);
    }

    /**
     * attrs reach only LinearLayout: the library's own XML attributes for the buttons and number
     * field are not read, and the number cannot be typed in.
     */
    public AddSubUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button sub = new Button(context);
        sub.setText("-");
        numberView = new TextView(context);
        numberView.setGravity(Gravity.CENTER);
        Button add = new Button(context);
        add.setText("+");
        addView(sub);
        addView(numberView);
        addView(add);
        sub.setOnClickListener(v -> change(currentNumber - 1));
        add.setOnClickListener(v -> change(currentNumber + 1));
        numberView.setText(String.valueOf(currentNumber));
    }

    private void change(int number) {
        if (number < buyMin) {
            if (warnListener != null) {
                warnListener.onWarningForBuyMin(buyMin);
            }
            return;
        }
        if (number > inventory) {
            if (warnListener != null) {
                warnListener.onWarningForInventory(inventory);
            }
            return;
        }
        if (number > buyMax) {
            if (warnListener != null) {
                warnListener.onWarningForBuyMax(buyMax);
            }
            return;
        }
        setCurrentNumber(number);
        if (changeValueListener != null) {
            // The position is always 0 here; the library passes the position set on the view.
            changeValueListener.onChangeValue(number, 0);
        }
    }

    public AddSubUtils setBuyMax(int buyMax) {
        this.buyMax = buyMax;
        return this;
    }

    public AddSubUtils setBuyMin(int buyMin) {
        this.buyMin = buyMin;
        return this;
    }

    public AddSubUtils setInventory(int inventory) {
        this.inventory = inventory;
        return this;
    }

    public AddSubUtils setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
        numberView.setText(String.valueOf(currentNumber));
        return this;
    }

    public int getNumber() {
        return currentNumber;
    }

    public AddSubUtils setOnChangeValueListener(OnChangeValueListener listener) {
        this.changeValueListener = listener;
        return this;
    }

    public AddSubUtils setOnWarnListener(OnWarnListener listener) {
        this.warnListener = listener;
        return this;
    }

    public interface OnChangeValueListener {
        void onChangeValue(int value, int position);
    }

    public interface OnWarnListener {
        void onWarningForInventory(int inventory);

        void onWarningForBuyMax(int max);

        void onWarningForBuyMin(int min);
    }
}
