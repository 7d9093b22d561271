/*
 * Static requestOaid hands the callback to the OaidManager instance for the context; this class's
 * own callback methods do nothing.
 */
package app.oaid;

import android.content.Context;

import oaidimpl.OaidManager;

/**
 * OAID读取入口
 */
public final class OaidLoader implements OaidCallback {

    /**
     * 尝试获取OAID, 结果通过回调返回
     */
    public static void requestOaid(Context context, OaidCallback callback) {
        OaidManager.getInstance(context).requestOaid(callback);
    }

    @Override
    public void onSuccess(String oaid) {
    }

    @Override
    public void onError(Exception ex) {
    }
}
