/*
 * Returns the device OAID from OaidHelper, or null when the context is null or OaidHelper reports
 * no support.
 */
package oaid;

import android.content.Context;

import deviceid.OaidProvider;

import oaidinit.OaidHelper;

import logging.Logger;

public class CachingOaidProvider implements OaidProvider {
    public boolean initialized = false;

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }

        // OaidHelper is initialized once per provider instance, but support is still checked on
        // every call.
        if (!initialized) {
            OaidHelper.init(context);
            initialized = true;
        }

        boolean isSupported = OaidHelper.isSupported();

        Logger.log("getOAID", "isSupported", isSupported);

        if (isSupported) {
            return OaidHelper.getOaid(context);
        }

        return null;
    }
}
