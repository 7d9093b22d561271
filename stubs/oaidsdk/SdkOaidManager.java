// Stand-in for the vendor OAID SDK (the device's anonymous advertising id service; the app names this version's manager
// oaidsdk.SdkOaidManager), which is not served. init answers SUCCESS (1) where the device has the service, and hands the
// id to the listener when one is given; any other answer means there is none. Hands on to the stand-in
// oaidcontext.DeviceOaidHelper.
package oaidsdk;

import android.content.Context;

import oaidcontext.DeviceOaidHelper;

public class SdkOaidManager {
    private static final int SUCCESS = 1;
    private static final int NOT_SUPPORTED = -1;

    public interface Listener {
        void onOaid(String oaid);
    }

    private Context context;

    public int init(Context context, Listener listener) {
        if (context == null || !DeviceOaidHelper.isSupported(context)) {
            return NOT_SUPPORTED;
        }
        this.context = context;
        if (listener != null) {
            listener.onOaid(getOaid());
        }
        return SUCCESS;
    }

    public boolean isSupported() {
        return context != null && DeviceOaidHelper.isSupported(context);
    }

    public String getOaid() {
        return context == null ? null : DeviceOaidHelper.getOaid(context);
    }
}
