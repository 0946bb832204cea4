/* Stand-in for ImmersionBar 3 (com.gyf.immersionbar): told when the soft keyboard opens or closes. */
package com.gyf.immersionbar;

public interface OnKeyboardListener {
    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
