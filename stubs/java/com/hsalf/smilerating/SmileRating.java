/* Stand-in for SmileRating (com.hsalf.smilerating): a row of the five smile names; the one tapped is selected, and the rating counts from 1 for TERRIBLE to 5 for GREAT. */
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileRating extends LinearLayout {

    public static final int TERRIBLE = 0;
    public static final int BAD = 1;
    public static final int OKAY = 2;
    public static final int GOOD = 3;
    public static final int GREAT = 4;

    private final TextView[] smiles = new TextView[5];
    private int selected = -1;

    public SmileRating(Context context) {
        this(context, null);
    }

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] names = {"Terrible", "Bad", "Okay", "Good", "Great"};
        for (int i = 0; i < smiles.length; i++) {
            final int smile = i;
            smiles[i] = new TextView(context);
            smiles[i].setGravity(Gravity.CENTER);
            smiles[i].setText(names[i]);
            smiles[i].setOnClickListener(v -> setSelectedSmile(smile));
            addView(smiles[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setNameForSmile(int smile, String title) {
        smiles[smile].setText(title);
    }

    public void setSelectedSmile(int smile) {
        selected = smile;
        for (int i = 0; i < smiles.length; i++) {
            // Selection shows only as black text among grey names, unlike SmileRating, which draws
            // animated faces.
            smiles[i].setTextColor(i == smile ? Color.BLACK : Color.GRAY);
        }
    }

    public int getRating() {
        return selected + 1;
    }
}
