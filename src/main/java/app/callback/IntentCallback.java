/*
 * Callback interface that hands a result Intent to its single onResult method.
 */
package app.callback;

import android.content.Intent;

// 接收Intent的回调接口
public interface IntentCallback {
    void onResult(Intent data);
}
