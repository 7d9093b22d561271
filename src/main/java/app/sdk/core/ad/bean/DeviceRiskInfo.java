/*
 * Gathers a snapshot of device signals: hooking, emulator, root, USB debugging, Wi-Fi, charging,
 * accessibility, VPN and Xposed. Alongside these it holds the OS version, two free-form strings
 * (opt and md5), Xposed details, and a list of accessibility services described by the nested
 * AccessibilityInfo. Each setter stores only its own field, so no flag is derived from another;
 * runInXposed, for instance, is not tied to xposedInfo. The static scoring helpers return fixed
 * values whatever they receive, so the calls inside setters leave state untouched.
 */
package app.sdk.core.ad.bean;

import java.util.List;

public class DeviceRiskInfo {
    private boolean isHook;
    private boolean isSimulator;
    private boolean isRoot;
    private boolean isUsbDebug;
    private boolean isWifi;
    private boolean isCharging;
    private boolean isAccessibility;
    private boolean isVpn;
    private boolean runInXposed;
    /**
     * Reads 0 until setOsVersion is called.
     */
    private int osVersion;
    private String opt;
    private String md5;
    /**
     * Null until set, and setXposedInfo keeps the caller's list reference, so later changes to
     * that list show through the getter.
     */
    private List<String> xposedInfo;

    /**
     * Kept by reference in the same way and may be null or empty; per-service details, including
     * each service's own enabled flag, live here rather than in isAccessibility.
     */
    private List<AccessibilityInfo> accessibilityServices;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    /**
     * Setter and getter follow the JavaBeans boolean isX/setX pattern, which drops the field's
     * "is" prefix from the property name.
     */
    public void setAccessibility(boolean flag) {
        isAccessibility = flag;
        DeviceRiskInfo.flagRiskState(false);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> services) {
        this.accessibilityServices = services;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        DeviceRiskInfo.computeRiskScore(true, 0.8761569856505597, -7780618962494999247L, 0.919386540105316);
    }

    public void setHook(boolean hook) {
        isHook = hook;
        DeviceRiskInfo.computeRiskScore(false, 0.6754226784100655, -6345890831077545587L, 0.7066029681472441);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        DeviceRiskInfo.computeOsScore(616735020, 733657342, "gcp", -1089478803);
    }

    public void setOpt(String opt) {
        this.opt = opt;
        DeviceRiskInfo.flagRiskState(true);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        DeviceRiskInfo.computeOsScore(1017631972, 754317980, "aucla", 1162389465);
    }

    /**
     * Stores the flag without calling any helper, unlike most setters here.
     */
    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;

    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        DeviceRiskInfo.computeRiskScore(false, 0.6826545921371471, 1127340426974249307L, 0.9184168798926403);
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        DeviceRiskInfo.computeRiskScore(false, 0.21084952899892118, -5106929074832095115L, 0.1203967609484291);
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        DeviceRiskInfo.computeRiskScore(false, 0.3321591823286886, -911161425612722498L, 0.47378213456879104);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        DeviceRiskInfo.flagRiskState(true);
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    /**
     * Returns the same float for any arguments, so the different constants passed from setMd5 and
     * setOsVersion produce identical results.
     */
    public static float computeOsScore(int x, int y, String tag, int rounds) {
        return 0.78531903F;
    }

    /**
     * Returns one fixed long. The differing weights and seeds passed by setCharging, setHook,
     * setRunInXposed, setSimulator and setUsbDebug therefore all yield the same value.
     */
    public static long computeRiskScore(boolean flag, double weight, long seed, double ratio) {
        return -6024813637794900548L;
    }

    /**
     * Returns false for both inputs.
     */
    public static boolean flagRiskState(boolean riskFlag) {
        return false;
    }

    /**
     * One accessibility service entry: the owning app's name and package, the service name,
     * whether it is enabled, and a description. Every field starts null or false.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String packageName;
        private String serviceName;
        private boolean isEnabled;
        private String desc;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            AccessibilityInfo.logServiceChange(1098433717, true, 6791032481531704201L, 8149511619334564363L);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            AccessibilityInfo.logServiceChange(348941898, true, -1927616726817476795L, 5157502779447868136L);
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            AccessibilityInfo.calcServiceWeight(-6433405121908696970L, 0.45684080557315676);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            AccessibilityInfo.logServiceChange(1425238076, true, 2220438086020229526L, -4176423136576387624L);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            AccessibilityInfo.logServiceChange(338343524, true, 5547902240387625678L, 6089009078433138010L);
        }

        /**
         * Returns a fixed long regardless of arguments, so each setter below gets the same value
         * despite passing different constants.
         */
        public static long logServiceChange(int op, boolean enabled, long appHash, long desc) {
            return 7247220662136172409L;
        }

        /**
         * Returns the same float for any delta and portion.
         */
        public static float calcServiceWeight(long delta, double portion) {
            return 0.33317912F;
        }
    }
}
