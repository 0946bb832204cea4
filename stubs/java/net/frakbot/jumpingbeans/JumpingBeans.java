/* Stand-in for JumpingBeans (net.frakbot.jumpingbeans): appends the three dots to the text; they do not jump. */
package net.frakbot.jumpingbeans;

import android.widget.TextView;

public class JumpingBeans {

    private JumpingBeans() {
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    public static class Builder {
        private final TextView textView;

        Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder appendJumpingDots() {
            CharSequence text = textView.getText();
            if (text == null || !text.toString().endsWith("...")) {
                textView.append("...");
            }
            return this;
        }

        /**
         * Starts nothing here; the library sets spans on the dots and animates them in build.
         */
        public JumpingBeans build() {
            return new JumpingBeans();
        }
    }
}
