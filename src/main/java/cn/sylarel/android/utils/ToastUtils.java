/*
 * Shows the given message as a long-duration Android toast on the given context.
 */
package cn.sylarel.android.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helpers.
 */
public class ToastUtils {
    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
