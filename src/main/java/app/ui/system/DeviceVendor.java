/*
 * Answers vendor questions about the running device in two ways: by comparing Build.MANUFACTURER
 * with decoded strings, or by checking whether a decoded key has a non-empty value in
 * SystemPropertyReader. The lazily created singleton from getInstance is the entry point. The
 * checks read no instance state, so they can run in any order. The static helpers at the end
 * return fixed values whatever their arguments.
 */
package app.ui.system;

import codec.StringDecoder;

import android.os.Build;
import android.text.TextUtils;


/**
 * Vendor device detection utility class
 */
public class DeviceVendor {

    private static volatile DeviceVendor instance;

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the volatile field makes the fully built instance visible to other threads.
     */
    public static DeviceVendor getInstance() {
        if (instance == null) {
            stubString(0.16847014F, 0.8861720135836145, -5139334295931834484L, true);
            synchronized (DeviceVendor.class) {
                if (instance == null) {
                    instance = new DeviceVendor();
                }
            }
        }
        touch(4061762980323108413L, "");
        return instance;
    }

    private String getSystemProperty(String key) {
        return SystemPropertyReader.getInstance().getProperty(key);
    }

    /**
     * Detect if it is a specific vendor device
     */
    public final boolean isTargetVendor() {
        String MANUFACTURER = Build.MANUFACTURER;
        // Matches when the manufacturer contains the decoded text anywhere, which is looser than
        // the exact equalsIgnoreCase checks below; an empty or null manufacturer returns false
        // first.
        if (!TextUtils.isEmpty(MANUFACTURER) && MANUFACTURER.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stubRun();
            return true;
        }
        return false;
    }
    public final boolean isTargetVendorExact() {
        String MANUFACTURER = Build.MANUFACTURER;
        // equalsIgnoreCase is called on the decoded string, not on MANUFACTURER, so a null
        // manufacturer yields false instead of throwing.
        if (StringDecoder.decode(new byte[]{}, new byte[]{57, -127}).equalsIgnoreCase(MANUFACTURER)) {
            stubDouble(-1224344896353430370L);
            return true;
        }
        return false;
    }

    public final boolean hasSystemProperty() {
        // SystemPropertyReader returns an empty string for missing values and for lookup failures,
        // so a failure also reads as false here.
        String versionName = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{124, -63}));
        touch(-3817818940983637625L, "");
        return !TextUtils.isEmpty(versionName);
    }

    public final boolean isVendorByBuild() {
        String MANUFACTURER = Build.MANUFACTURER;
        checkStub(0.9074028202217951, -3167697187230908210L, false);
        if (StringDecoder.decode(new byte[]{}, new byte[]{-7, -30}).equalsIgnoreCase(MANUFACTURER)) {
            return true;
        }
        return false;
    }

    public final boolean hasSystemPropertyAlt() {
        String versionName = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{118, 25}));
        stubDouble(-6844087665824595741L);
        return !TextUtils.isEmpty(versionName);
    }

    public static String stubString(float stub_f, double stub_d, long stub_l, boolean stub_b) {return "";}
    public static void touch(long t, String s) {}
    public static boolean checkStub(double d, long l, boolean b) {return false;}
    public static double stubDouble(long l) {return 0.7444564269568921;}
    public static void stubRun() {}
}
