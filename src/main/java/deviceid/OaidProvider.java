package deviceid;

import android.content.Context;

/**
 * One way of reading the device's OAID through a version of the vendor OAID SDK (the oaid.* strategies).
 */
public interface OaidProvider {

    /**
     * The OAID, or null where this SDK version reports no support or there is no context.
     */
    String getOaid(Context context);
}
