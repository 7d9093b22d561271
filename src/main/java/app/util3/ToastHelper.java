/*
 * Shows a short toast centred on screen through utilcode's ToastUtils, setting the default maker's
 * gravity on each call and skipping null or empty text.
 */
package app.util3;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {
    public static void showToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }
}
