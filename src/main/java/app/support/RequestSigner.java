/*
 * Builds signed JSON request bodies: each of the three public builders takes a JSONObject, a JSON
 * string or anything else (which starts an empty object), adds shared fields from the locale,
 * AdSdkManager and ServerTimeSync, then runs encodeFields, which folds some fields into Base64
 * values. The remaining values are taken in the order JsonMaps.toSortedMap yields, joined,
 * followed by the app name, hashed by digestHex and stored back in the object. The two longer
 * builders also add channel, version, storage key, token and device id values plus 1/0 flags from
 * isOnVirtualNetwork and hasSystemProperties. A JSONObject argument is changed in place.
 */
package app.support;

import codec.StringDecoder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.loader.ServerTimeSync;
import app.ads.bootstrap.AdSdkManager;

/**
 * 为请求参数补充公共字段并签名
 */
public class RequestSigner {

    // 补充公共字段并签名，返回签名后的 JSON 字符串
    public static String buildJsonParams(Object jsonParam) {
        JSONObject jsonObject;
        try {
            // A JSONObject argument is used directly, so the caller's object gains every added
            // field; a String is parsed, and null or any other type starts from an empty object.
            if (jsonParam instanceof JSONObject) {
                jsonObject = (JSONObject) jsonParam;
            } else if (jsonParam instanceof String) {
                jsonObject = new JSONObject((String) jsonParam);
            } else {
                noop();
                jsonObject = new JSONObject();
            }
            // Country and language are only filled in when the caller did not supply them, so a
            // request that already carries its own country keeps it.
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            noop();
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            noop();
            // The app key and server time are always overwritten, even if the caller set them;
            // concatenating with "" stores the time as a string.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppKey());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ServerTimeSync.getServerTime());
            noop();
            // encodeFields runs before sorting so the signature covers the Base64 values actually
            // sent rather than the raw fields they replaced.
            encodeFields(jsonObject);
            // The key removed here, if present, is left out of both the signature input and the
            // returned body.
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                noop();
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Only values are joined, with no separators, in the map's iteration order, then the
            // app name is appended; e.g. values "a" and "b" with app name "X" hash the text "abX".
            Map<String, String> sortedMap = JsonMaps.toSortedMap(jsonObject);
            noop();
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                stringBuilder.append(entry.getValue());
            }
            noop();
            stringBuilder.append(AdSdkManager.getInstance().getAppName());
            String sign = digestHex(stringBuilder.toString());
            // The signature is added after hashing, so it is never part of its own input.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (JSONException e) {
            return null;
        }
        noop();
        return jsonObject.toString();
    }

    // 将部分字段 Base64 编码后换到新的键下
    private static void encodeFields(JSONObject jsonObject) {
        // When the first field is present, its string value is UTF-8 encoded, Base64 encoded and
        // put under a decoded key, then a decoded key is removed; a failure leaves the object as
        // it was at that point.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noop();
            String value = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // UTF-8编码并Base64编码
                byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
                String base64Encoded = Base64.encodeToString(bytes, Base64.DEFAULT).trim(); // 移除末尾的换行符
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), base64Encoded);
                noop();
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
            }
        }
        noop();
        // Up to three fields are copied into a HashMap; has() is checked first, and optString
        // gives the text form of non-string values.
        Map<String, String> extraFields = new HashMap<>();

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            extraFields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        noop();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            extraFields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            extraFields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        noop();
        // With none of the three fields present, the object is left unchanged.
        if (extraFields.isEmpty()) {
            return;
        }

        // The collected map is turned into JSON by GsonUtils, so its key order follows HashMap
        // iteration, and the whole text becomes one Base64 value; an empty JSON result skips this
        // step.
        String extraFieldsJson = GsonUtils.toJson(extraFields);
        if (!TextUtils.isEmpty(extraFieldsJson)) {
            try {
                // Base64编码
                String base64Encoded = Base64.encodeToString(extraFieldsJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim(); // 移除末尾的换行符

                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), base64Encoded);
                noop();

                // 移除原始字段，避免重复
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                return;
            }
            noop();
        }
    }

    /**
     * 是否在虚拟网络上：检查已启用网络接口的名称，以及 ConnectivityManager 的 VPN 传输
     */
    private static boolean isOnVirtualNetwork() {
        // Both checks run on every call, even when the interface check already matched.
        boolean networkInterfaceVpn = hasMatchingInterface();
        noop();
        boolean connectivityVpn = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return networkInterfaceVpn || connectivityVpn;
    }

    // 是否存在名称匹配且已启用、有地址的网络接口
    private static boolean hasMatchingInterface() {
        try {
            // An interface matches only if it is up, has at least one address and its name equals
            // one of two decoded names; any Throwable, such as a null enumeration, ends the scan
            // with false.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                noop();
                if (!interfaces.hasMoreElements()) {
                    break;
                }
                NetworkInterface ni = interfaces.nextElement();
                if (ni.isUp() && ni.getInterfaceAddresses().size() != 0 &&
                        (StringDecoder.decode(new byte[]{}, new byte[]{-58, 2}).equals(ni.getName()) || StringDecoder.decode(new byte[]{}, new byte[]{-68, -16}).equals(ni.getName()))) {
                    noop();
                    return true;
                }
            }
        } catch (Throwable ignore) {
        }
        noop();
        return false;
    }

    /**
     * Returns true as soon as any network known to ConnectivityManager reports the VPN transport;
     * a null manager or null capabilities throws inside the try and gives false.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            // The service name is decoded at runtime; if the result is not a ConnectivityManager,
            // the ClassCastException is caught and false returned.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noop();
            for (Network network : cm.getAllNetworks()) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    noop();
                    return true;
                }
            }
        } catch (Throwable ignore) {
        }
        noop();
        return false;
    }

    // 两个系统属性：第一个非空且第二个解析出的整数不为 -1
    private static boolean hasSystemProperties() {
        String first = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String secondText = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing second property is replaced by a decoded default before parsing; a non-numeric
        // value throws NumberFormatException, which is not caught here, so the calling builder's
        // catch skips its remaining fields and the signature.
        int second = Integer.parseInt(secondText == null ? StringDecoder.decode(new byte[]{-3, 62}, new byte[]{-48, 15}) : secondText);
        noop();
        return !TextUtils.isEmpty(first) && (second != -1);
    }

  // 计算摘要并转为十六进制字符串
  public static String digestHex(String content) {
        try {
            // The algorithm name is decoded at runtime; getBytes() uses the platform default
            // charset, so non-ASCII content hashes as that charset encodes it.
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noop();
            digest.update(content.getBytes());
            StringBuilder builder = new StringBuilder();
            noop();
            for (byte b : digest.digest()) {
                // Java bytes are signed, so adding 256 maps -128..-1 to 128..255; e.g. byte -16
                // becomes 240, written "f0".
                int tmp = b;
                if (tmp < 0) {
                    tmp += 256;
                }
                noop();
                // Values below 0x10 give a single digit from toHexString, so a decoded prefix is
                // appended first to keep two characters per byte.
                if (tmp < 0x10) {
                    builder.append(StringDecoder.decode(new byte[]{-125}, new byte[]{-77, -50}));
                }
                builder.append(Integer.toHexString(tmp));
            }
            noop();
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        noop();
        return "";
    }

    // 补充公共字段并签名，返回 JSON 字符串
    public static String buildSignedJsonCompact(Object jsonParam) {
        // Starts as null so the final return can tell whether any object was created before an
        // exception.
        JSONObject jsonObject = null;
        try {
            if (jsonParam instanceof JSONObject) {
                noop();
                jsonObject = (JSONObject) jsonParam;
            } else if (jsonParam instanceof String) {
                jsonObject = new JSONObject((String) jsonParam);
            } else {
                noop();
                jsonObject = new JSONObject();
            }
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            noop();
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            noop();
            // The app id here comes from configuration, and the channel from getChannel.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppIdFromConfig());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ServerTimeSync.getServerTime());
            // Blank channel, version, token and device id values are sent as "" rather than null,
            // because org.json's put with null removes the key instead of storing it.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(DeviceUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils.getVersionName(AdSdkManager.getInstance().getContext()));
            noop();
            // The storage key is put without a blank check, so a null value leaves this key out of
            // the object.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStorageKey());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            // The device id is added only when this field's value differs from a decoded string;
            // optString returns "" for a missing key.
            String key = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{-82, 51}).equals(key)) {
                noop();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            // The network and system-property checks are stored as integer 1 or 0, and both run on
            // every call.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isOnVirtualNetwork() ? 1 : 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasSystemProperties() ? 1 : 0);
            noop();
            encodeFields(jsonObject);

            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                noop();
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Map<String, String> sortedMap = JsonMaps.toSortedMap(jsonObject);
            noop();
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                builder.append(entry.getValue());
            }
            noop();
            builder.append(AdSdkManager.getInstance().getAppName());
            String sign = digestHex(builder.toString());
            noop();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        noop();
        return (jsonObject != null) ? jsonObject.toString() : "";
    }

    // 补充公共字段并签名，返回 JSON 字符串
    public static String buildSignedJson(Object jsonParam) {
        JSONObject jsonObject = null;
        try {
            noop();
            if (jsonParam instanceof JSONObject) {
                jsonObject = (JSONObject) jsonParam;
            } else if (jsonParam instanceof String) {
                jsonObject = new JSONObject((String) jsonParam);
            } else {
                noop();
                jsonObject = new JSONObject();
            }

            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                noop();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            }
            if (!jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
            }
            noop();
            // Same steps as buildSignedJsonCompact, except that the app key and getFallbackChannel
            // are used where that builder uses getAppIdFromConfig and getChannel.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppKey());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ServerTimeSync.getServerTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(AdSdkManager.getInstance().getFallbackChannel()) ? "" : AdSdkManager.getInstance().getFallbackChannel());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(DeviceUtils.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : DeviceUtils.getVersionName(AdSdkManager.getInstance().getContext()));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStorageKey());
            noop();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2());
            String key = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The comparison string is decoded from different bytes than in
            // buildSignedJsonCompact.
            if (!StringDecoder.decode(new byte[]{}, new byte[]{5, -11}).equals(key)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtils.isBlank(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            }
            noop();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isOnVirtualNetwork() ? 1 : 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasSystemProperties() ? 1 : 0);
            noop();
            encodeFields(jsonObject);
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            noop();
            Map<String, String> sortedMap = JsonMaps.toSortedMap(jsonObject);
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
                noop();
                builder.append(entry.getValue());
            }
            builder.append(AdSdkManager.getInstance().getAppName());
            noop();
            String sign = digestHex(builder.toString());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        noop();
        return (jsonObject != null) ? jsonObject.toString() : "";
    }

  // 空操作
  public static String noop() {
    return "";
  }
}
