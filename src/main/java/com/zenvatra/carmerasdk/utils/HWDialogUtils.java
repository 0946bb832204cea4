/*
 * Shows short toasts through one static Toast created with the first caller's context; later calls
 * only replace its text.
 */
package com.zenvatra.carmerasdk.utils;

import android.content.Context;
import android.widget.Toast;

public class HWDialogUtils {
	private static Toast toast;

	public static void showToast(Context context, String message) {
		if (toast == null) {
			toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		} else {
			toast.setText(message);
		}

		toast.show();
	}
}
