/*
 * Reads the OAID synchronously from the given deviceid provider and reports it; an empty result is
 * turned into an error so that OaidManager can go on.
 */
package oaidimpl;

import android.content.Context;
import android.text.TextUtils;

import app.oaid.OaidCallback;
import app.oaid.OaidProvider;

/**
 * The OAID through the vendor OAID SDK, read by one of the oaid.* strategies.
 */
class SdkOaidProvider implements OaidProvider {

    private final Context context;
    private final deviceid.OaidProvider strategy;

    SdkOaidProvider(Context context, deviceid.OaidProvider strategy) {
        this.context = context;
        this.strategy = strategy;
    }

    /**
     * The SDK tells its support only when asked for the id.
     */
    @Override
    public boolean isSupported() {
        // Always true, so this provider is always asked. OaidManager adds it last, so its error is
        // the final one.
        return true;
    }

    @Override
    public void requestOaid(OaidCallback callback) {
        // Runs on the caller's thread, so the callback fires before requestOaid returns.
        String oaid = strategy.getOaid(context);
        if (TextUtils.isEmpty(oaid)) {
            callback.onError(new IllegalStateException("the OAID SDK reports no OAID on this device"));
        } else {
            callback.onSuccess(oaid);
        }
    }
}
