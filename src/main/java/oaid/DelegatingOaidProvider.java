/*
 * Returns the OAID from an SdkOaidManager, or null for a null context or when the manager is
 * unsupported.
 */
package oaid;

import android.content.Context;

import oaidsdk.SdkOaidManager;

import deviceid.OaidProvider;

import logging.Logger;

public class DelegatingOaidProvider implements OaidProvider {
    public static final int SUCCESS = 1;

    public SdkOaidManager sdk;

    public boolean initialized = false;

    public boolean isSupported = false;

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }

        // Only the first call creates and initializes the manager. An init result other than
        // SUCCESS (1) is kept, so a failed init is never retried and later calls return null.
        if (!initialized) {
            sdk = new SdkOaidManager();
            isSupported = (sdk.init(context, null) == SUCCESS);
            initialized = true;
        }

        Logger.log("getOAID", "isSupported", isSupported);

        if (isSupported && sdk.isSupported()) {
            return sdk.getOaid();
        }

        return null;
    }
}
