/*
 * Returns the OAID from SimpleOaidHelper, or null for a null context or when the helper reports no
 * support; no state is kept, so each call checks support again.
 */
package oaid;

import android.content.Context;

import deviceid.OaidProvider;

import oaidsimple.SimpleOaidHelper;

import logging.Logger;

public class SimpleOaidProvider implements OaidProvider{
    @Override
    public String getOaid(Context context) {
            if (context == null) {
                return null;
            }

            boolean isSupported = SimpleOaidHelper.isSupported();

            Logger.log("getOAID", "isSupported", isSupported);

            if (isSupported) {
                return SimpleOaidHelper.getOaid(context);
            }

            return null;
    }
}
