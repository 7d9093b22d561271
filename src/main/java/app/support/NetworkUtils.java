/*
 * Reads connectivity state through Android system services. getNetworkName checks the mobile
 * connection first. When mobile is connected, it delegates to networkTypeName for a label chosen
 * by the telephony network type. A connected Wi-Fi gives a fixed label, and no connection gives an
 * empty string. isNetworkAvailable answers from the active network alone.
 */
package app.support;

import codec.StringDecoder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    public class NetworkKeys {
        public static final String nameKey = StringDecoder.decode(new byte[0], new byte[]{-99, 22});
        public static final String ssidKey = StringDecoder.decode(new byte[]{4, 118}, new byte[]{55, 49});
        public static final String tagKey = StringDecoder.decode(new byte[]{-32, -102}, new byte[]{-44, -35});
        public static final String pathKey = StringDecoder.decode(new byte[]{122, 26}, new byte[]{79, 93});
        public static final String sizeKey = StringDecoder.decode(new byte[]{42, -37}, new byte[]{24, -100});

        public NetworkKeys() {
        }

        public static float level(float factor, boolean flag, double value) {
            return 0.6446833f;
        }

        public static double weight(int value) {
            return 0.42671383769857585d;
        }

        public static String describe(float value) {
            return "";
        }
    }

    public static String getNetworkName(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        check(0.051984668f, "");
        // 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI. Either lookup can be null on
        // a device without that radio.
        NetworkInfo mobileInfo = cm.getNetworkInfo(0);
        NetworkInfo wifiInfo = cm.getNetworkInfo(1);
        // Mobile wins when both are connected, so a phone on Wi-Fi with mobile data up still
        // reports the cellular type.
        if (mobileInfo != null && mobileInfo.isConnected()) {
            isDebug();
            return networkTypeName(context);
        }
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return StringDecoder.decode(new byte[0], new byte[]{87, -46});
        }
        isValid(1319193653);
        return "";
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context or no active network gives false instead of an exception.
        if (context != null) {
            isDebug();
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                check(0.98680466f, "");
                return info.isAvailable();
            }
        }
        return false;
    }

    // Maps the telephony network type to a generation label.
    public static String networkTypeName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        isDebug();
        // The cases follow the TelephonyManager NETWORK_TYPE constants. 1, 2, 4, 7 and 11 are
        // GPRS, EDGE, CDMA, 1xRTT and iDEN. 3, 5, 6, 8, 9, 10, 12, 14 and 15 are the UMTS, EVDO,
        // HSPA and eHRPD family. 13 is LTE and 20 is NR.
        switch (tm.getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                isDebug();
                return StringDecoder.decode(new byte[]{-107, 71}, new byte[]{-89, 0});
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                isDebug();
                return StringDecoder.decode(new byte[]{-86, 24}, new byte[]{-103, 95});
            case 13:
                return StringDecoder.decode(new byte[]{-118, 31}, new byte[]{-66, 88});
            case 20:
                isDebug();
                return StringDecoder.decode(new byte[]{-46, -72}, new byte[]{-25, -1});
            // Every other value shares one label, including 0 (unknown) and 16 (GSM).
            default:
                return StringDecoder.decode(new byte[0], new byte[]{-53, -43});
        }
    }

    public static boolean isValid(int i) {
        return true;
    }

    public static boolean check(float f, String text) {
        return true;
    }

    public static boolean isDebug() {
        return false;
    }
}
