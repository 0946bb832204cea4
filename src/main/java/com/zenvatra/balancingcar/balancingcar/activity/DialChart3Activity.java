/*
 * Shows a DialChart03View; each tap on button1 moves the dial to a random status and redraws it.
 */
package com.zenvatra.balancingcar.balancingcar.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.view.DialChart03View;

import java.util.Random;

public class DialChart3Activity extends Activity {

    DialChart03View chart = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dial_chart3);
        chart = (DialChart03View) findViewById(R.id.circle_view);

        final Button button1 = (Button) findViewById(R.id.button1);
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Random random = new Random();
                // nextInt(100) gives 0 to 99 and % 100 leaves it unchanged, so +1 yields 1 to 100.
                // Dividing by 100 gives 0.01 to 1.0, e.g. 42 becomes 43, then 0.43.
                int status = (random.nextInt(100) % 100 + 1);
                float status2 = status / (float) 100;

                chart.setCurrentStatus(status2);
                // invalidate() asks for a redraw with the new status.
                chart.invalidate();
            }
        });

    }
}
