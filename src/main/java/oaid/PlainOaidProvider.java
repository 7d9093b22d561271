/*
 * Returns the OAID from PlainOaidHelper, or null for a null context or when the helper reports no
 * support; no state is kept, so each call checks support again.
 */
package oaid;

import android.content.Context;

import oaidplain.PlainOaidHelper;

import deviceid.OaidProvider;

import logging.Logger;

public class PlainOaidProvider implements OaidProvider {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }

        boolean isSupported = PlainOaidHelper.isSupported();

        Logger.log("getOAID", "isSupported", isSupported);

        if (isSupported) {
            return PlainOaidHelper.getOaid(context);
        }

        return null;
    }
}
