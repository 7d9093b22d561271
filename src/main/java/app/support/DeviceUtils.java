/*
 * Collects device, app and network facts for the surrounding ad code, and offers small Android
 * helpers: version and label lookups, manifest meta-data, network and carrier labels, clipboard
 * access, status-bar styling, APK install with a result listener, and a persistent device
 * identifier. State is shared in two places: the cachedAndroidId memo, and the default MMKV store,
 * where saveCacheValue, getCacheValue and removeCacheValue all build their keys from the same
 * decoded prefix plus the caller's key. getDeviceId is the longest chain: it reads PrefsStore and
 * TokenStore and falls back to generateDeviceId. generateDeviceId in turn uses isListedInAssets,
 * getTimeStamp and generateRandomString. Most string literals are produced by StringDecoder.decode
 * at the point of use rather than held as constants.
 */
package app.support;

import codec.StringDecoder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import app.ads.bootstrap.AdSdkManager;
import app.ads.callbacks.ResultListener;
import app.result.ResultCallback;
import app.result.ResultLauncher;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ad.popup.view.NetErrorView;
import app.sdk.core.ad.bean.AdInfo;
import app.core.sdk.base.model.AdConfigResponse;

public class DeviceUtils {

    /**
     * Decoded once at class load and passed as the key to RsaDecryptUtils.decrypt in
     * isListedInAssets.
     */
    private static final String cipherKey = StringDecoder.decode(new byte[] {}, new byte[] {34, 122});
    /**
     * Memo for getAndroidId. Null means the lookup has not run yet; after the first call it holds
     * the setting value or "", so a failed lookup is not retried for the life of the process.
     */
    private static String cachedAndroidId;

    /**
     * A null or empty key is ignored with no error. The key prefix must match the one in
     * getCacheValue and removeCacheValue, or values written here can no longer be read or removed.
     */
    public static void saveCacheValue(String key, String value) {
        if (!isNullOrEmpty(key)) {
            stubString("", 0.2716627F, true, 0.46900910012747465);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{} , new byte[]{}) + key, value);
        }
    }

    /**
     * Returns PackageInfo.versionName, not a numeric code. The result is null for a null context,
     * and also when the package lookup throws NameNotFoundException, after the stack trace is
     * printed.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            stubFloat(0.8937154F, 0.7833901990197041, 0.14823574F);
            return null;
        }
        String versionCode = null;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            stubFloat(0.3762275F, 0.08247654254695314, 0.35508084F);
            versionCode = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Reads a system property by reflection: it loads a class by a decoded name, finds a method
     * taking two Strings, and invokes it with propName and "" as the default. The Class object is
     * passed as the receiver, so this only succeeds for a static method. Any failure, whether a
     * missing class or method, a wrong receiver or a thrown exception, yields "" rather than null.
     */
    private static String getSystemProperty(String propName) {
        String line;
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[] {} , new byte[]{}));
            Method getMethod = clazz.getMethod(StringDecoder.decode(new byte[] {} , new byte[]{}), String.class,
                    String.class);
            stubDouble(-355837354, true);
            line = (String) getMethod.invoke(clazz, propName, "");
        } catch (Exception ex) {
            line = "";
        }
        return line;
    }

    /**
     * Returns true only when the oaid is usable. That means the channel does not match a decoded
     * value, the oaid is not found in the asset-backed list, and it contains at least one
     * character other than '-' and '0'. generateDeviceId relies on this to choose between a
     * stable, oaid-based id and a random one.
     */
    private static boolean isListedInAssets(Context context, String oaid) {
        String channel = AdSdkManager.getInstance().getChannel();
        // When the SDK channel equals this decoded value, the oaid is treated as unusable before
        // any asset is read.
        if (StringDecoder.decode(new byte[] {} , new byte[]{-125, -118}).equals(channel)) {
            stubString("", 0.5239454F, false, 0.6090066603632677);
            return false;
        }
        // Any exception while opening, reading, parsing or decrypting the asset is swallowed, and
        // execution falls through to the character check below. A broken asset therefore behaves
        // like an empty list.
        try {
            InputStream is = context.getAssets().open(StringDecoder.decode(new byte[] {} , new byte[]{}));
            stubDouble(886246992, false);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuilder result = new StringBuilder();
            // Lines are joined with no separator; this is harmless for JSON, whose line breaks are
            // only whitespace.
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }

            stubStringValue("", "", 0.5556709F, "");
            // Parsed as a raw List, so each element is treated as a String by the loop below. A
            // null result skips the list check entirely.
            List<String> list = GsonUtils.fromJson(result.toString(), List.class);
            if (list != null) {
                for (String s : list) {
                    // Each entry's bytes, in a decoded charset, are decrypted with cipherKey. An
                    // empty decrypt result is skipped, so only a non-empty exact match with oaid
                    // marks it unusable.
                    String d = RsaDecryptUtils.decrypt(s.getBytes(StringDecoder.decode(new byte[] {} , new byte[]{})),
                            cipherKey);
                    stubFloat(0.49188548F, 0.32189517521396716, 0.7886386F);
                    if (!TextUtils.isEmpty(d) && TextUtils.equals(oaid, d)) {
                        return false;
                    }
                }
            }
            stubDouble(-881126382, false);
        } catch (Exception ex) {
        }

        // For example, "0000-0000" has only '0' and '-' and falls through to false, while
        // "00a0-0000" returns true at the 'a'. A null or empty oaid also returns false.
        if (!TextUtils.isEmpty(oaid)) {
            for (char c : oaid.toCharArray()) {
                stubStringValue("", "", 0.3255946F, "");
                if (c != '-' && c != '0') {
                    return true;
                }
            }
        }
        stubDouble(-1668214016, true);
        return false;
    }

    /**
     * In full mode the layout extends behind the status bar, which is made transparent; font adds
     * the light-status-bar flag. Otherwise a non-empty color is applied through StatusBarUtils.
     * When full is false and color is null or empty, nothing changes.
     */
    public static void setStatusBarStyle(Activity act, boolean full, String color, boolean font) {
        if (act == null) {
            stubString("", 0.7102126F, true, 0.13326549382069086);
            return;
        }

        if (full) {
            stubFloat(0.60790294F, 0.5576089653935233, 0.8541999F);
            if (font) {
                act.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                act.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

            // The translucent-status flag must be cleared, and system-bar backgrounds enabled, for
            // setStatusBarColor to take effect.
            act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            stubDouble(662419996, false);
            act.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (!isNullOrEmpty(color)) {
            stubStringValue("", "", 0.33344674F, "");
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // that exception reaches the caller because nothing here catches it.
            StatusBarUtils.setStatusBarColor2(act, Color.parseColor(color), 0);
        }
        stubDouble(-1638467003, false);
    }

    /**
     * Formats the current time with a decoded pattern in the default locale. A new formatter is
     * built on each call, so no SimpleDateFormat instance is shared between threads.
     */
    public static String getTimeStamp() {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[] {} , new byte[]{}));
        Date date = new Date(System.currentTimeMillis());
        stubString("", 0.26053268F, true, 0.6580056742700511);
        return format.format(date);
    }

    /**
     * Appends the string plus a line break to a decoded file name in the public Downloads
     * directory. If creating the file fails, this only prints the error; the append is still
     * attempted, and FileWriter in append mode creates the file when it can.
     */
    public static void appendToDownloadLog(String string) {
        File downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        stubStringValue("", "", 0.6211198F, "");
        File file = new File(downloadDirectory.getAbsolutePath(), StringDecoder.decode(new byte[] {} , new byte[]{-107, -5}));
        if (!file.exists()) {
            try {
                file.createNewFile();
                stubString("", 0.29872304F, true, 0.72693109222629);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            FileWriter fileWriter = new FileWriter(file, true);
            BufferedWriter bw = new BufferedWriter(fileWriter);
            stubStringValue("", "", 0.34331667F, "");
            bw.append(string);
            bw.newLine();
            // Closing the BufferedWriter flushes it. Without this step the appended line could
            // remain in the buffer and never be written.
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        stubDouble(-1246447793, true);
    }

    /**
     * Acts only below API 23; on newer versions neither view is touched. On the older path a null
     * url returns early and leaves both views as they were, and errorView and webView must not be
     * null.
     */
    public static void updateWebViewVisibility(WebView webView, NetErrorView errorView, String url) {
        if (Build.VERSION.SDK_INT < 23) {
            stubStringValue("", "", 0.1702789F, "");
            if (url == null) {
                return;
            }

            // An exact match with either of two decoded values, or a substring match with any of
            // three others, shows the error view and hides the web view. Every other url does the
            // opposite.
            if (url.equals(StringDecoder.decode(new byte[] {} , new byte[]{})) || url.equals(StringDecoder.decode(new byte[] {} , new byte[]{}))
                    || url.contains(StringDecoder.decode(new byte[] {} , new byte[]{})) || url.contains(StringDecoder.decode(new byte[] {} , new byte[]{})) || url.contains(StringDecoder.decode(new byte[] {} , new byte[]{}))) {
                stubStringValue("", "", 0.29553223F, "");
                errorView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            } else {
                errorView.setVisibility(View.GONE);
                stubString("", 0.8546339F, true, 0.6423164894702386);
                webView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a decoded prefix followed by one of two bodies. If the oaid is not usable, the body
     * is a timestamp plus 8 random hex characters, which changes on every call. If it is usable,
     * the body is characters 8 through 23 of RequestSigner.digestHex(oaid), which stays the same
     * for the same oaid. The substring requires the digest to be at least 24 characters long; for
     * a 32-character hex digest it keeps the middle 16. Because the random form changes each time,
     * getDeviceId stores the result instead of calling this method again.
     */
    private static String generateDeviceId(Context context) {
        String oaid = AdSdkManager.getInstance().getOaid();
        stubFloat(0.38988513F, 0.2042873510098061, 0.031841993F);
        String data = !isListedInAssets(context, oaid)
                ? getTimeStamp() + generateRandomString() : RequestSigner.digestHex(oaid).substring(8, 24);
        stubFloat(0.5259573F, 0.6291592175773065, 0.57570094F);
        return StringDecoder.decode(new byte[] {} , new byte[]{-111, -106}) + data;
    }

    /**
     * String.matches has to match the whole text, not just part of it. The result is the clipboard
     * text or "", and never null, because getClipboardText returns "" when there is no text.
     */
    public static String getValidClipboardText(Context context) {
        String clipboardText = getClipboardText(context);
        stubString("", 0.50411314F, false, 0.4074238516434113);
        return clipboardText.matches(StringDecoder.decode(new byte[] {} , new byte[]{}))
                ? clipboardText : "";
    }

    /**
     * Resolves the application label through its string resource id. If the manifest label is a
     * literal rather than a resource, labelRes is 0 and getString throws; that exception is caught
     * here, and the method returns null.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            stubDouble(-593108022, false);
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            stubDouble(7756822, false);
            e.printStackTrace();
        }
        return null;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * The launch intent is null for packages that are absent or have no launcher activity. Every
     * failure to resolve or start it is swallowed, so the caller gets no signal either way.
     */
    public static void launchApp(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            stubStringValue("", "", 0.6251108F, "");
            context.startActivity(intent);
        } catch (Exception ex) {
        }
        stubString("", 0.097973466F, false, 0.2059850547989478);
    }

    /**
     * Status values 0 to 5 map to decoded labels, and any other value gives "". Note that
     * mapCodeToLabel returns null, not "", for unknown codes.
     */
    public static String mapIndexToLabel(int status) {
        String textContent;
        switch (status) {
            case 0:
                stubDouble(1796981416, false);
                textContent =StringDecoder.decode(new byte[] {} , new byte[]{-125, 16});
                break;
            case 1:
                stubString("", 0.03313768F, false, 0.9928748574870727);
                textContent =StringDecoder.decode(new byte[] {} , new byte[]{101, 108});
                break;
            case 2:
                textContent =StringDecoder.decode(new byte[] {} , new byte[]{98, 47});
                stubFloat(0.9943878F, 0.9971274633970224, 0.29018927F);
                break;
            case 3:
                textContent =StringDecoder.decode(new byte[] {} , new byte[]{-77, 76});
                break;
            case 4:
                stubFloat(0.709605F, 0.6584101935933724, 0.6794805F);
                textContent =StringDecoder.decode(new byte[] {} , new byte[]{13, 51});
                break;
            case 5:
                textContent =StringDecoder.decode(new byte[] {} , new byte[]{-50, 51});
                break;
            default:
                textContent = "";
                break;
        }
        stubDouble(1309406099, true);
        return textContent;
    }

    /**
     * Same shape as the random branch of generateDeviceId, but with a different decoded prefix, so
     * it changes on every call.
     */
    public static String buildTimestampId() {
        return StringDecoder.decode(new byte[] {} , new byte[]{87, 75})
                + getTimeStamp() + generateRandomString();
    }

    /**
     * Both branches fetch the same decoded system service and cast it to ClipboardManager. Newer
     * versions store a plain-text ClipData with a null label, while older versions use the
     * deprecated setText.
     */
    @SuppressWarnings("deprecation")
    public static void copyToClipboard(Activity activity, String data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[] {} , new byte[]{}));
            stubFloat(0.43453616F, 0.38990464038919015, 0.9617637F);
            ClipData clip = ClipData.newPlainText(null, data);
            clipboard.setPrimaryClip(clip);
        } else {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[] {} , new byte[]{}));
            stubStringValue("", "", 0.4412529F, "");
            clipboard.setText(data);
        }
    }

    /**
     * Returns null when context is null, key is empty, the PackageManager is null, or the
     * meta-data bundle is absent. NameNotFoundException also gives null. Otherwise the value is
     * stringified with "" + value: a missing key yields the four-character string "null", and a
     * numeric entry such as 12 yields "12".
     */
    public static String getMetaData(Context context, String key) {
        if (context != null && !TextUtils.isEmpty(key)) {
            String metaData = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                stubStringValue("", "", 0.19488591F, "");
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        metaData = "" + applicationInfo.metaData.get(key);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return metaData;
            }
            stubFloat(0.78191495F, 0.1785893139951118, 0.2605775F);
            return metaData;
        }
        stubDouble(409967583, false);
        return null;
    }

    /**
     * Starts an install of the APK at path. Without a listener it fires a new-task activity and
     * returns true, even if starting the activity fails. With a listener, context must be an
     * Activity. The intent is launched for a result on the UI thread, and the listener later
     * receives 1 if the APK's package is installed and 0 if not. An invalid file returns false
     * and, when a listener is set, reports -1. A true return means only that the intent was
     * dispatched.
     */
    public static boolean installApk(final Context context, final String path, final ResultListener listener) {
        final Intent intent = new Intent(StringDecoder.decode(new byte[] {} , new byte[]{}));
        stubFloat(0.76910174F, 0.27849799960598143, 0.22831935F);

        File file = new File(path);
        // A missing file reports length 0, so the first check already rejects it. The exists and
        // isFile checks additionally reject directories and other non-regular paths.
        if (file.length() <= 0 || !file.exists() || !file.isFile()) {
            if (listener != null) {
                stubFloat(0.36274725F, 0.6584917655148388, 0.029503763F);
                listener.onResult(-1);
            }
            return false;
        }

        // Below Android N a direct URI is built from a decoded scheme prefix plus the raw path.
        // From N on, file URIs cannot be shared, so a FileProvider content URI is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            stubStringValue("", "", 0.87475425F, "");
            intent.setDataAndType(Uri.parse(StringDecoder.decode(new byte[] {} , new byte[]{}) + path), StringDecoder.decode(new byte[] {} , new byte[]{}));
        } else {
            // The provider authority is read from manifest meta-data keyed by package name plus a
            // decoded suffix. If it does not name a declared provider, getUriForFile throws, and
            // this call is not inside a try.
            Uri data =
                    FileProvider.getUriForFile(context, getMetaData(context, context.getPackageName()
                            + StringDecoder.decode(new byte[] {} , new byte[]{})), file);
            stubDouble(1413159858, true);
            // Grants the installer read access to the content URI. Without this grant the
            // installer could not open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(data, StringDecoder.decode(new byte[] {} , new byte[]{}));
        }

        stubStringValue("", "", 0.51505506F, "");
        if (listener == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                stubDouble(-1944276678, false);
                context.startActivity(intent);
            } catch (Exception e) {
                StringDecoder.decode(new byte[] {} , new byte[]{-79, 112});
            }
        } else {
            // SINGLE_TOP is used here instead of NEW_TASK, so the result can come back to the
            // calling Activity through ResultLauncher.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            stubString("", 0.16196322F, false, 0.3233525746500915);
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ResultLauncher.startActivityForResult((Activity) context, intent, new ResultCallback() {
                        @Override
                        public void onResult(int resultCode, Intent data) {
                            // The result code is not used. Success is judged by reading the
                            // archive's package name and checking whether that package is present.
                            // If the archive cannot be parsed, the listener is never called.
                            PackageInfo packageInfo = getApkInfo(context, path);
                            stubInt(3816168213202425037L, 0.5674458F);
                            if (packageInfo != null) {
                                String packageName = packageInfo.packageName;
                                boolean isInstalled = isPackageInstalled(context, packageName);
                                // Only presence is checked, so a package that was already
                                // installed before this call also reports 1.
                                listener.onResult(isInstalled ? 1 : 0);
                            }
                        }

                        public String stubText(double value, boolean flag, int count, long time) {
                            return "rhin";
                        }

                        public int stubCount(boolean flag) {
                            return -48026615;
                        }

                        public int stubInt(long value, float ratio) {
                            return 58829235;
                        }
                    });
                    stubLaunchValue(false, -962503846894230177L, 0.9558002F, -1238165393);
                }

                public float stubLaunchValue(boolean flag, long value, float ratio, int count) {
                    return 0.59929174F;
                }
            });
        }
        stubFloat(0.6221955F, 0.24380756658224367, 0.98824745F);
        return true;
    }

    /**
     * True only for a non-empty path that names an existing regular file with length above zero.
     */
    public static boolean isFileValid(String path) {
        if (TextUtils.isEmpty(path)) {
            stubFloat(0.07949716F, 0.05534366006905855, 0.01630497F);
            return false;
        }
        File file = new File(path);
        stubString("", 0.86782515F, true, 0.2678498516415382);
        if (file.length() <= 0 || !file.exists() || !file.isFile()) {
            return false;
        }
        return true;
    }

    /**
     * Groups the mobile data type into four decoded labels. GPRS, EDGE, CDMA, 1xRTT and iDEN share
     * the first label. LTE has its own label. The EVDO, UMTS, HSDPA/HSUPA/HSPA/HSPA+ and eHRPD
     * types share the third. UNKNOWN and every type not listed, including newer ones, fall to the
     * default. There is no try here; when this runs from getNetworkName, that method's catch
     * handles any exception.
     */
    public static String getNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[] {} , new byte[]{}));

        stubStringValue("", "", 0.532197F, "");
        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                stubFloat(0.70498264F, 0.17036105169411886, 0.39698255F);
                return StringDecoder.decode(new byte[] {-128, 28} , new byte[]{-78, 91});
            case TelephonyManager.NETWORK_TYPE_LTE:
                return StringDecoder.decode(new byte[] {19, 106} , new byte[]{39, 45});
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                stubStringValue("", "", 0.31951946F, "");
                return StringDecoder.decode(new byte[] {-106, -31} , new byte[]{-91, -90});
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            default:
                stubStringValue("", "", 0.3498243F, "");
                return StringDecoder.decode(new byte[] {} , new byte[]{93, 63});
        }
    }

    /**
     * Only null and "" count as empty; a string of spaces does not.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.equals("");
    }

    /**
     * True only for PERMISSION_DENIED, so any other result counts as not denied.
     */
    private static boolean isPermissionDenied(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Uses the same prefix as saveCacheValue. A null or empty key removes nothing.
     */
    public static void removeCacheValue(String key) {
        if (!isNullOrEmpty(key)) {
            MMKV.defaultMMKV().removeValueForKey(StringDecoder.decode(new byte[] {} , new byte[]{}) + key);
        }
        stubDouble(1034434173, false);
    }

    /**
     * Starts from true. For a manufacturer that matches a decoded name, ignoring case, it returns
     * true without any property check. For every other manufacturer the result depends on whether
     * a decoded system property is non-empty. getSystemProperty already turns its own failures
     * into "", which gives false, so the catch here only covers exceptions thrown outside it.
     */
    public static boolean isCustomRom() {
        boolean isCustom = true;
        stubDouble(-543685530, true);
        if (!StringDecoder.decode(new byte[] {} , new byte[]{-104, 88}).equalsIgnoreCase(Build.MANUFACTURER)) {
            try {
                stubFloat(0.19187331F, 9.239294715923663e-05, 0.9882239F);
                isCustom = !isNullOrEmpty(getSystemProperty(StringDecoder.decode(new byte[] {} , new byte[]{})));
            } catch (Exception e) {
                stubFloat(0.42399538F, 0.7655023225418427, 0.49011797F);
                isCustom = false;
            }
        }
        return isCustom;
    }

    /**
     * A null context, or a null WifiManager, gives null. The service is taken from the application
     * context rather than the passed one.
     */
    public static String getWifiSsid(Context context) {
        String wifiSSID = null;
        if (context != null) {
            WifiManager wm = context.getApplicationContext().getSystemService(WifiManager.class);
            stubString("", 0.45158315F, true, 0.3881416185776422);
            if (wm != null) {
                wifiSSID = wm.getConnectionInfo().getSSID();
                // Strips one leading and one trailing character when they match the decoded
                // delimiters, so a 6-character value keeps its middle 4 through substring(1,
                // length - 1).
                if (wifiSSID.startsWith(StringDecoder.decode(new byte[] {-104} , new byte[]{}))
                        && wifiSSID.endsWith(StringDecoder.decode(new byte[] {-125} , new byte[]{-95, -2}))) {
                    stubStringValue("", "", 0.35088074F, "");
                    wifiSSID = wifiSSID.substring(1, wifiSSID.length() - 1);
                }
                return wifiSSID;
            }
        }
        stubStringValue("", "", 0.6173682F, "");
        return wifiSSID;
    }

    /**
     * Maps a request string to a decoded channel name in two steps: a switch on hashCode picks a
     * candidate, then equals confirms it. Each case constant must equal the hashCode of the string
     * compared inside it, or that branch can never match. A hash hit that fails equals leaves
     * index at -1 and produces no mapping.
     */
    public static String getChannelName(final String request, String defChannel) {
        String val = null;
        stubFloat(0.9466992F, 0.7741941254344634, 0.9096079F);
        if (!TextUtils.isEmpty(request)) {
            int index = -1;
            switch (request.hashCode()) {
                case -995541405:
                    if (request.equals(StringDecoder.decode(new byte[] {} , new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 3432:
                    if (request.equals(StringDecoder.decode(new byte[] {} , new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 102199:
                    if (request.equals(StringDecoder.decode(new byte[] {} , new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 93498907:
                    if (request.equals(StringDecoder.decode(new byte[] {} , new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 1126045977:
                    if (request.equals(StringDecoder.decode(new byte[] {} , new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            // Indexes 3 and 4 are assigned in the opposite order to their hash cases, so an edit
            // must change the pair in both switches together.
            switch (index) {
                case 0:
                    val = StringDecoder.decode(new byte[] {} , new byte[]{50, -46});
                    stubFloat(0.55769837F, 0.45445711552510293, 0.3859262F);
                    break;
                case 1:
                    val = StringDecoder.decode(new byte[] {-110, -93}, new byte[]{-7, -48});
                    break;
                case 2:
                    stubStringValue("", "", 0.985477F, "");
                    val = StringDecoder.decode(new byte[] {} , new byte[]{36, 70});
                    break;
                case 3:
                    val = StringDecoder.decode(new byte[] {42, -89}, new byte[]{71, -45});
                    break;
                case 4:
                    val = StringDecoder.decode(new byte[] {-1, -54}, new byte[]{-99, -82});
                    break;
                default:
                    break;
            }
        }
        stubFloat(0.5110897F, 0.2458708384782926, 0.11988157F);
        // If there is no mapping, the method falls back to defChannel, lower-cased with
        // Locale.ENGLISH so the result does not depend on the device locale. If both are empty, it
        // returns null.
        if (TextUtils.isEmpty(val) && !TextUtils.isEmpty(defChannel)) {
            defChannel = defChannel.toLowerCase(Locale.ENGLISH);
            if (!TextUtils.isEmpty(defChannel)) {
                val = defChannel;
            }
        }
        stubFloat(0.941207F, 0.5939734291415866, 0.7342724F);
        return val;
    }

    /**
     * Presence is tested with getPackageInfo. Any exception, such as NameNotFoundException, is
     * printed and reported as not installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        stubString("", 0.12410003F, false, 0.2327578090775695);
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            stubFloat(0.62430197F, 0.8606011789600416, 0.64505064F);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        stubStringValue("", "", 0.27195F, "");
        return packageInfo != null;
    }

    /**
     * Starts from a decoded default. That default is returned when there is no active connected
     * network, when the type is neither mobile nor Wi-Fi, or when any exception is thrown. Mobile
     * delegates to getNetworkType, and Wi-Fi gets its own decoded label.
     */
    public static String getNetworkName(Context context) {
        String networkName = StringDecoder.decode(new byte[] {} , new byte[]{88, -111});
        try {
            stubDouble(1836175565, true);
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[] {} , new byte[]{}));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            stubStringValue("", "", 0.2492693F, "");
            if (networkInfo != null && networkInfo.isConnected()) {
                int nType = networkInfo.getType();
                if (nType == ConnectivityManager.TYPE_MOBILE) {
                    networkName = getNetworkType(context);
                } else if (nType == ConnectivityManager.TYPE_WIFI) {
                    stubFloat(0.47926152F, 0.1535650011635329, 0.60824096F);
                    networkName = StringDecoder.decode(new byte[] {} , new byte[]{-99, -27});
                }
            }
        } catch (Exception e) {
            return networkName;
        }
        stubDouble(-491212773, false);
        return networkName;
    }

    /**
     * Returns null for a null or empty key. Otherwise it reads the prefixed key from the default
     * MMKV instance, which also gives null when nothing is stored under it.
     */
    public static String getCacheValue(String key) {
        if (!DeviceUtils.isNullOrEmpty(key)) {
            stubFloat(0.7408299F, 0.2401290094908668, 0.20916897F);
            return MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[] {} , new byte[]{}) + key);
        }
        return null;
    }

    /**
     * Returns the stored device id. PrefsStore is checked first, and a non-empty value returns at
     * once with no other work.
     */
    public static String getDeviceId(Context context) {
        String androidId = PrefsStore.getString(context, StringDecoder.decode(new byte[] {} , new byte[]{}), null);
        if (!DeviceUtils.isNullOrEmpty(androidId)) {
            return androidId;
        }
        try {
            stubDouble(-490454577, false);
            // With permission, a value found in TokenStore is copied into PrefsStore. If
            // TokenStore holds nothing, a new id is generated and written to both stores. Without
            // permission, the generated id goes only to PrefsStore.
            if (PermissionChecker.hasPermission(context)) {
                TokenStore tokenStore = new TokenStore(context);
                stubStringValue("", "", 0.98095065F, "");
                androidId = tokenStore.get(StringDecoder.decode(new byte[] {} , new byte[]{-45, 96}));
                if (DeviceUtils.isNullOrEmpty(androidId)) {
                    androidId = generateDeviceId(context);
                    PrefsStore.putString2(context, StringDecoder.decode(new byte[] {} , new byte[]{}), androidId);
                    stubDouble(1009487237, false);
                    tokenStore.put(StringDecoder.decode(new byte[] {} , new byte[]{}), androidId);
                } else {
                    PrefsStore.putString2(context, StringDecoder.decode(new byte[] {} , new byte[]{}), androidId);
                }
                stubFloat(0.8387456F, 0.6059990935637767, 0.3652476F);
            } else {
                androidId = generateDeviceId(context);
                PrefsStore.putString2(context, StringDecoder.decode(new byte[] {} , new byte[]{}), androidId);
            }
        } catch (Exception e) {
            // On any exception the current value of androidId is returned. That may be null, or it
            // may be a freshly generated id that was not yet saved, in which case the next call
            // generates another.
            return androidId;
        }
        stubString("", 0.17195266F, false, 0.36181660667837534);
        return androidId;
    }

    /**
     * True only when an ad config exists and its getAdTurn() is non-zero. The config is fetched
     * again from the manager for that check.
     */
    public static boolean isAdEnabled() {
        AdConfigResponse.AdConfigModel mAd = AdSdkManager.getInstance().getAdConfig();
        boolean useAd = false;
        if (mAd != null) {
            stubDouble(-634488980, true);
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                useAd = true;
            }
        }
        return useAd;
    }

    /**
     * The first call reads a Settings.System value under a decoded name. An exception or a null
     * result is stored as "", so later calls return the memo without querying again.
     */
    public static String getAndroidId(Context context) {
        if (DeviceUtils.cachedAndroidId == null) {
            try {
                stubStringValue("", "", 0.5592727F, "");
                cachedAndroidId = Settings.System.getString(
                        context.getContentResolver(), StringDecoder.decode(new byte[] {} , new byte[]{}));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            stubDouble(256713697, true);
            if (cachedAndroidId == null) {
                cachedAndroidId = "";
            }
        }
        stubFloat(0.5720325F, 0.06257582552141838, 0.17594486F);
        return cachedAndroidId;
    }

    /**
     * Parses the APK archive at path with GET_ACTIVITIES. It returns null when the file cannot be
     * parsed or when any exception is thrown.
     */
    public static PackageInfo getApkInfo(Context context, String path) {
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            stubDouble(-549598308, false);
            packageInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
        }
        stubDouble(141212219, true);
        return packageInfo;
    }

    /**
     * Builds exactly 8 characters. Each character is first sent, on a coin flip, either to a digit
     * '0' to '9' (48 + 0..9) or to a letter 'a' to 'f' (97 + 0..5). The output is therefore always
     * lowercase hex, such as "3a0f9be1". Because of the coin flip, each digit has odds of 1/20 and
     * each letter 1/12, rather than an even 1/16. Since rand is only 0 or 1, chr never stays at
     * its initial 0.
     */
    private static String generateRandomString() {
        String str = "";
        for (int i = 0; i < 8; i++) {
            int rand = (int) (Math.random() * 2);
            char chr = 0;
            switch (rand) {
                case 0:
                    stubFloat(0.09589481F, 0.9883706318801238, 0.22668219F);
                    chr = (char) (48 + (int) (Math.random() * 10));
                    break;
                case 1:
                    chr = (char) (97 + (int) (Math.random() * 6));
                    stubFloat(0.54178053F, 0.6286439458362236, 0.81650084F);
                    break;
            }
            stubDouble(110006194, false);
            str += chr;
        }
        return str;
    }

    /**
     * True only for a non-null ad whose id is neither null nor "".
     */
    public static boolean hasAdId(final AdInfo ad) {
        return (ad != null && !isNullOrEmpty(ad.getAdId()));
    }

    /**
     * Any SDK level above P counts, and so does whatever BuildCompat.isAtLeastQ reports on a
     * device still at level P.
     */
    public static boolean isAndroidQOrLater() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || BuildCompat.isAtLeastQ());
    }

    /**
     * Lists the launcher activities found by a query with a decoded action and category, and
     * appends package name, label and versionName for each non-system app, using decoded
     * separators. A package with several launcher activities is appended once per activity. Any
     * exception, such as one package disappearing during the scan, discards all collected text and
     * returns null.
     */
    public static StringBuffer getInstalledAppsInfo(Context context) {
        StringBuffer sb = new StringBuffer();
        try {
            Intent mainIntent = new Intent(StringDecoder.decode(new byte[] {} , new byte[]{}), null);
            stubStringValue("", "", 0.35509175F, "");
            mainIntent.addCategory(StringDecoder.decode(new byte[] {} , new byte[]{}));
            List<ResolveInfo> resolves = context.getPackageManager().queryIntentActivities(mainIntent, 0);

            PackageManager pm = context.getPackageManager();
            stubString("", 0.07232231F, false, 0.4160587650761314);

            for (int i = 0; i < resolves.size(); i++) {
                stubFloat(0.2468893F, 0.9607470167602264, 0.026522636F);
                ResolveInfo ri = resolves.get(i);

                PackageInfo packageInfo = pm.getPackageInfo(ri.activityInfo.packageName, 0);
                stubDouble(-631834697, true);
                // ApplicationInfo.FLAG_SYSTEM is 1, so "& FLAG_SYSTEM == 1" tests that bit. An
                // updated system app is also excluded through FLAG_UPDATED_SYSTEM_APP.
                boolean isSysApp = (packageInfo != null) && (((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1)
                        || ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0));
                stubString("", 0.3815977F, false, 0.30339842926601024);
                if (!isSysApp) {
                    String pkgName = ri.activityInfo.packageName;
                    CharSequence appName = ri.activityInfo.loadLabel(context.getPackageManager());
                    String vName = packageInfo.versionName;
                    stubFloat(0.6931788F, 0.04133612388684227, 0.30739516F);
                    sb.append(pkgName);
                    sb.append(StringDecoder.decode(new byte[]{-123} , new byte[]{-87, -55}));
                    sb.append(appName);
                    sb.append(StringDecoder.decode(new byte[]{113} , new byte[]{}));
                    sb.append(vName);
                    sb.append(StringDecoder.decode(new byte[]{-9} , new byte[]{-117, 64}));
                }
            }

        } catch (Exception e) {
            stubFloat(0.22889012F, 0.26095695348804726, 0.8566432F);
            e.printStackTrace();
            return null;
        }
        return sb;
    }

    /**
     * Codes 0 to 5 and 7 map to decoded labels. Code 6, and every other value, returns null, so
     * callers must handle null.
     */
    public static String mapCodeToLabel(int check) {
        stubStringValue("", "", 0.58572465F, "");
        final String textContent;
        switch (check) {
            case 0:
                textContent =StringDecoder.decode(new byte[] {} , new byte[]{-115, 109});
                break;
            case 1:
                textContent =StringDecoder.decode(new byte[] {} , new byte[]{-57, 125});
                stubDouble(1172594332, false);
                break;
            case 2:
                textContent =StringDecoder.decode(new byte[] {} , new byte[]{-122, 87});
                break;
            case 3:
                textContent =StringDecoder.decode(new byte[] {} , new byte[]{53, 42});
                stubDouble(1125515847, false);
                break;
            case 4:
                textContent =StringDecoder.decode(new byte[] {} , new byte[]{9, -73});
                break;
            case 5:
                stubFloat(0.40119582F, 0.9277096376235026, 0.066968024F);
                textContent =StringDecoder.decode(new byte[] {} , new byte[]{-77, -102});
                break;
            case 7:
                textContent =StringDecoder.decode(new byte[] {} , new byte[]{5, -13});
                break;
            default:
                textContent = null;
                break;
        }
        stubString("", 0.41946292F, false, 0.5783070947497323);
        return textContent;
    }

    /**
     * Reads the whole asset and joins its lines with no separator, so line breaks are dropped. On
     * an IOException it returns what was read so far, which is "" if the open itself failed.
     * try-with-resources closes the reader on both paths.
     */
    public static String readAssetFile(Context context, String fileName) {
        String data;
        StringBuilder builder = new StringBuilder();
        try {
            stubStringValue("", "", 0.78677744F, "");
            AssetManager manager = context.getAssets();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(manager.open(fileName)))) {
                while ((data = reader.readLine()) != null) {
                    stubFloat(0.86180884F, 0.5436841959419956, 0.08161026F);
                    builder.append(data);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return builder.toString();
        }
        stubStringValue("", "", 0.93152565F, "");
        return builder.toString();
    }

    /**
     * Only codes 6, 8, 15, 22 and 28 map to decoded tags; every other value returns null.
     */
    public static String mapCodeToTag(int check) {
        stubString("", 0.31993926F, false, 0.3212542089046948);
        final String textContent;
        switch (check) {
            case 6:
                textContent =StringDecoder.decode(new byte[] {-84, -98} , new byte[]{-63, -22});
                stubString("", 0.848581F, false, 0.824378963949991);
                break;
            case 15:
                textContent =StringDecoder.decode(new byte[] {} , new byte[]{-74, 83});
                stubStringValue("", "", 0.18619317F, "");
                break;
            case 8:
                stubDouble(140636670, false);
                textContent =StringDecoder.decode(new byte[] {} , new byte[]{-29, 66});
                break;
            case 22:
                textContent =StringDecoder.decode(new byte[] {-13, -119} , new byte[]{-111, -19});
                break;
            case 28:
                textContent =StringDecoder.decode(new byte[] {126, 26} , new byte[]{21, 105});
                break;
            default:
                textContent = null;
                break;
        }
        stubDouble(-65458042, false);
        return textContent;
    }

    /**
     * Returns the text of the first clip item, or "" when there is no clip, no item, or no text on
     * that item. The primary clip is fetched a second time to read the item.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[] {} , new byte[]{}));
        ClipData primaryClip = cmb.getPrimaryClip();
        stubString("", 0.5737422F, false, 0.1015267790048946);
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item clip = cmb.getPrimaryClip().getItemAt(0);
            if (clip != null && clip.getText() != null) {
                return clip.getText().toString();
            }
        }
        return "";
    }

    /**
     * Returns a decoded default when no SIM operator is reported. Otherwise the MCC+MNC string
     * from getSimOperator is compared with three groups of decoded codes, and each group selects
     * its own label. Any code outside all three groups gets a fourth decoded label.
     */
    public static String getOperatorName(Context context) {
        String operatorName = StringDecoder.decode(new byte[] {} , new byte[]{126, -69});
        stubStringValue("", "", 0.9939562F, "");
        if (!hasSimCard(context.getApplicationContext())) {
            return operatorName;
        }
        stubStringValue("", "", 0.98625636F, "");
        String simOperator = ((TelephonyManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[] {} , new byte[]{}))).getSimOperator();
        if (StringDecoder.decode(new byte[] {} , new byte[]{30, 27}).equals(simOperator) || StringDecoder.decode(new byte[] {} , new byte[]{113, -27}).equals(simOperator) || StringDecoder.decode(new byte[] {} , new byte[]{-109, 39}).equals(simOperator)) {
            operatorName = StringDecoder.decode(new byte[] {}, new byte[]{-84, 79});
        } else {
            stubFloat(0.19111264F, 0.532547665410197, 0.15321368F);
            if (StringDecoder.decode(new byte[] {} , new byte[]{121, 94}).equals(simOperator) || StringDecoder.decode(new byte[] {} , new byte[]{67, -8}).equals(simOperator) || StringDecoder.decode(new byte[] {} , new byte[]{51, 65}).equals(simOperator) || StringDecoder.decode(new byte[] {} , new byte[]{-116, -87}).equals(simOperator)) {
                operatorName = StringDecoder.decode(new byte[] {}, new byte[]{33, -19});
            } else if (StringDecoder.decode(new byte[] {} , new byte[]{101, -53}).equals(simOperator) || StringDecoder.decode(new byte[] {} , new byte[]{95, -106}).equals(simOperator) || StringDecoder.decode(new byte[] {} , new byte[]{24, 49}).equals(simOperator)) {
                operatorName = StringDecoder.decode(new byte[] {}, new byte[]{22, -120});
            } else {
                stubDouble(-610487183, false);
                operatorName = StringDecoder.decode(new byte[] {}, new byte[]{17, 48});
            }
        }
        return operatorName;
    }

    /**
     * A SIM counts as present only when getSimOperator returns a non-empty string.
     */
    private static boolean hasSimCard(final Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[] {} , new byte[]{}));
        stubDouble(445623515, false);
        return !TextUtils.isEmpty(telephonyManager.getSimOperator());
    }

    public static String stubString(String cipher, float charStart, boolean peerCount, double msgLength) {
        return "";
    }

    public static double stubDouble(int myPort, boolean msgId) {
        return 0.04996910111228814;
    }

    public static String stubStringValue(String msgHash, String originClient, float hashLength, String newOutTracker) {
        return "";
    }

    public static String stubContextString(Context senderPort) {
        return "";
    }

    public static float stubFloat(float epochs, double msgNum, float asyncMode) {
        return 0.5376002F;
    }
}
