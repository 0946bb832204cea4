/* Stand-in for CustomSpinner (com.piotrek.customspinner): a plain Spinner over the given strings that tells its listener when its list opens and closes. */
package com.piotrek.customspinner;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

public class CustomSpinner extends AppCompatSpinner {

    private OnSpinnerEventsListener listener;
    private boolean openInitiated;

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initializeStringValues(String[] values, String hint) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, values));
        setPrompt(hint);
    }

    public void setSpinnerEventsListener(OnSpinnerEventsListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        openInitiated = true;
        if (listener != null) {
            listener.onSpinnerOpened();
        }
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (openInitiated && hasWindowFocus) {
            openInitiated = false;
            if (listener != null) {
                listener.onSpinnerClosed();
            }
        }
    }

    public interface OnSpinnerEventsListener {
        void onSpinnerOpened();

        void onSpinnerClosed();
    }
}
