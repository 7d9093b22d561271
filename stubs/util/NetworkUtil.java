// Stand-in for the vivo ad SDK's network helper (hands on to utilcode's NetworkUtils) (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package util;

import com.blankj.utilcode.util.NetworkUtils;

public final class NetworkUtil {

    private static final NetworkUtil INSTANCE = new NetworkUtil();

    private NetworkUtil() {
    }

    public static NetworkUtil getInstance() {
        return INSTANCE;
    }

    /** 0 without a connection, 1 on Wi-Fi, 2 to 5 for the mobile generation, 6 for any other. */
    public int getNetworkType() {
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_NO:
                return 0;
            case NETWORK_WIFI:
                return 1;
            case NETWORK_2G:
                return 2;
            case NETWORK_3G:
                return 3;
            case NETWORK_4G:
                return 4;
            case NETWORK_5G:
                return 5;
            default:
                return 6;
        }
    }
}
