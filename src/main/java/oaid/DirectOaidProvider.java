/*
 * Returns the OAID from DeviceOaidHelper, or null for a null context or when the helper, asked
 * with that context, reports no support; nothing is cached between calls.
 */
package oaid;

import android.content.Context;

import deviceid.OaidProvider;

import oaidcontext.DeviceOaidHelper;

import logging.Logger;

public class DirectOaidProvider implements OaidProvider {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }

        boolean isSupported = DeviceOaidHelper.isSupported(context);

        Logger.log("getOAID", "isSupported", isSupported);

        if (isSupported) {
            return DeviceOaidHelper.getOaid(context);
        }

        return null;
    }
}
