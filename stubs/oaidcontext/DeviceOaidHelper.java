// Stand-in for the vendor OAID SDK (the device's anonymous advertising id service; the app names this helper
// oaidcontext.DeviceOaidHelper), which is not served. The service is the device maker's, so the id is there when the
// device's maker (Build.MANUFACTURER) runs one; on any other device, this JVM host included, there is none. The id is a
// random one made on first read and kept in SharedPreferences "oaid", as the service keeps it until the user resets it.
// The other OAID helpers (oaidsimple, oaidplain, oaidinit, oaidsdk: the same SDK in other versions) hand on to this one.
package oaidcontext;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class DeviceOaidHelper {
    private static final List<String> MAKERS_WITH_OAID = Arrays.asList("huawei", "honor", "xiaomi", "redmi", "oppo",
            "vivo", "oneplus", "realme", "meizu", "samsung", "lenovo", "motorola", "zte", "nubia", "asus", "coolpad");

    private DeviceOaidHelper() {
    }

    /** Depends on the device's maker alone; the context may be null. */
    public static boolean isSupported(Context context) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        return MAKERS_WITH_OAID.contains(maker);
    }

    /** The device's OAID; null where the device has no OAID service or there is no context. */
    public static synchronized String getOaid(Context context) {
        if (context == null || !isSupported(context)) {
            return null;
        }
        SharedPreferences store = context.getSharedPreferences("oaid", Context.MODE_PRIVATE);
        String oaid = store.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            store.edit().putString("oaid", oaid).apply();
        }
        return oaid;
    }
}
