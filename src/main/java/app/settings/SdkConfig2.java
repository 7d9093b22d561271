/*
 * Holds SDK settings as a mutable bean, plus a fluent Builder that collects the same values and
 * copies them across in build through the public setters. Most getters return a field, but
 * getChannel and getAppId ask SdkFacade first and fall back to stored strings, and
 * isCheckedPrivacyChannel matches that channel against the comma-separated checksum list. In both
 * classes extras is a lazily created JSONObject, and putExtra prints and swallows JSONException.
 * Many setters also call the static fixed* helpers, which ignore their arguments and return
 * constants, so those calls leave the config unchanged.
 */
package app.settings;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.SdkFacade;
import app.sdk.core.ad.bean.AdConfig2;

/**
 * Mutable settings holder, usually filled by Builder.build. The builder has no way to set weChatAppId
 * or fallbackValue, so a built config leaves both null until their setters are called.
 */
public class SdkConfig2 {

    /**
     * Read back unchanged by getAppKey; unlike the app id, it has no SdkFacade fallback.
     */
    private String appKey;
    /**
     * Fallback for getAppId when SdkFacade.getAppId is null or empty; there is no getter, so it is
     * only read there.
     */
    private String defaultValue;
    /**
     * Fallback for getChannel; it has no direct getter, and the builder never sets it.
     */
    private String fallbackValue;
    private String sessionId;
    private String userAgent;
    private String apiKey;
    /**
     * Read by both isNetworkEnabled and isNetworkReady.
     */
    private boolean networkEnabled;
    private boolean sendReports;
    /**
     * Set to true by the constructor, so even a config made with new reads as initialized; build
     * then copies in the builder's value, which also defaults to true.
     */
    private boolean initialized;
    /**
     * Only configureFlags writes this; there is no single-value setter.
     */
    private boolean verbose;
    private boolean trackingEnabled;
    private String appVersion;
    private String serverUrl;
    private String token;
    private String clientId;
    private String deviceId;
    /**
     * Comma-separated channel list read by isCheckedPrivacyChannel; null or empty means no channel
     * matches.
     */
    private String checksum;
    /**
     * Written by configureFlags and setOfflineMode; whichever runs last wins.
     */
    private boolean offlineMode;
    private boolean autoRefresh;
    private String language;
    private boolean cacheEnabled;
    /**
     * Null until setExtras or the first putExtra; getUmengAppKey treats null as no extras.
     */
    private JSONObject extras;
    /**
     * Stored as given; build passes the builder's reference through, and getAdapter returns that
     * same object.
     */
    private AdConfig2 adapter;
    private boolean debug;
    private String weChatAppId;

    public SdkConfig2() {
        fixedLabel(0.05156444234452218, "daawctum");
        this.initialized = true;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setFallbackValue(String fallbackValue) {
        this.fallbackValue = fallbackValue;
        fixedFlag(-2113393926980141785L, 0.564187F, 273669550);
    }

    /**
     * The channel: a non-empty one from the SDK server (SdkFacade.getChannel) takes precedence,
     * else the stored fallbackValue, the app's own channel (null on a freshly built config).
     */
    public String getChannel() {
        // TextUtils.isEmpty treats both null and "" as empty, so either falls through to
        // fallbackValue; e.g. the SDK returns "" and fallbackValue is "store_a", giving "store_a".
        String fromSdk = SdkFacade.getChannel();
        fixedRatio(0.1367057999753386, true, -1670240394);
        return TextUtils.isEmpty(fromSdk) ? fallbackValue : fromSdk;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        fixedStamp(false, "hhu");
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
        fixedLabel(0.6568457006454386, "rgdij");
    }

    public boolean isNetworkEnabled() {
        return networkEnabled;
    }

    public void setNetworkEnabled(boolean networkEnabled) {
        this.networkEnabled = networkEnabled;
        fixedLabel(0.411510658924927, "fbat");
    }

    /**
     * Reads the same field as isNetworkEnabled, so the two always agree; no separate readiness
     * state is kept.
     */
    public boolean isNetworkReady() {
        return networkEnabled;
    }

    public boolean isSendReports() {
        return sendReports;
    }

    public void setSendReports(boolean sendReports) {
        this.sendReports = sendReports;
        fixedStamp(true, "wwaiewac");
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
        fixedLabel(0.8141569925789598, "lfsqkxcwg");
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        fixedFlag(2225523237978218392L, 0.19588512F, 1455672408);
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * Sets both values together; there is no separate setter for either, so changing one means
     * passing the current value of the other.
     */
    public void setServerUrlAndToken(String serverUrl, String token) {
        this.serverUrl = serverUrl;
        fixedLabel(0.9809872498905781, "hncakhri");
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Same paired pattern: both ids are replaced on every call, nulls included.
     */
    public void setClientAndDevice(String clientId, String deviceId) {
        this.clientId = clientId;
        fixedStamp(true, "ydpryqebci");
        this.deviceId = deviceId;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
        fixedStamp(true, "msm");
    }

    /**
     * Writes verbose and offlineMode together; this is the only setter for verbose, while
     * setOfflineMode changes offlineMode alone.
     */
    public void configureFlags(boolean offlineMode, boolean verbose) {
        this.verbose = verbose;
        fixedFlag(-742230285648555097L, 0.045550466F, 143721391);
        this.offlineMode = offlineMode;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
        fixedRatio(0.5582812518523348, true, 1967303167);
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        fixedLabel(0.6214788721398136, "epliu");
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        fixedLabel(0.6577179642285002, "ssnwxdkp");
    }

    public JSONObject getExtras() {
        return extras;
    }

    /**
     * The Umeng push settings put under the extra "umeng_push", as text; empty when none were put.
     */
    public String getUmengAppKey() {
        return extras == null ? "" : extras.optString("umeng_push");
    }

    /**
     * Keeps the given object itself, not a copy, so later putExtra calls also change the caller's
     * JSONObject; a null argument returns to the lazily created state.
     */
    public void setExtras(JSONObject extras) {
        this.extras = extras;
        fixedRatio(0.414840332836918, true, 392175474);
    }

    /**
     * Creates extras on first use, then adds or replaces the key; a null value removes the key, as
     * JSONObject.put does.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            fixedStamp(true, "busswkyqau");
            // A JSONException here, such as for a NaN or infinite number, is printed and
            // swallowed, leaving extras without the new entry.
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fixedLabel(0.6068757118982628, "gkc");
    }

    public AdConfig2 getAdapter() {
        return adapter;
    }

    public void setAdapter(AdConfig2 adapter) {
        this.adapter = adapter;
        fixedStamp(false, "sli");
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
        fixedStamp(true, "cbmacyou");
    }

    public String getWeChatAppId() {
        return weChatAppId;
    }

    public void setWeChatAppId(String weChatAppId) {
        this.weChatAppId = weChatAppId;
    }

    // True when the channel is one of the comma-separated checksum entries, the channels whose
    // users must tick the privacy checkbox.
    public boolean isCheckedPrivacyChannel() {
        String checksum = getChecksum();
        // A null or empty list returns early, before getChannel consults SdkFacade.
        if (TextUtils.isEmpty(checksum)) {
            fixedLabel(0.8347056705614748, "ngojcy");
            return false;
        }
        String fallback = getChannel();
        // Matching is exact per entry, with no trimming: with "0,22000,20010", channel "22000"
        // gives true, while "2200", or an entry written " 22000", does not match; a null channel
        // gives false.
        List<String> fallbackList = Arrays.asList(checksum.split(","));
        fixedFlag(5543219314751251844L, 0.9946991F, -174004295);
        return fallbackList.contains(fallback);
    }

    // The app id.
    public String getAppId() {
        // Same precedence as getChannel: a non-empty SdkFacade.getAppId wins, otherwise
        // defaultValue, which may be null.
        String channel = SdkFacade.getAppId();
        fixedStamp(true, "yvxut");
        return TextUtils.isEmpty(channel) ? defaultValue : channel;
    }

    // Returns a fixed value; the arguments are ignored.
    public static String fixedLabel(double value, String label) {
        return "peokt";
    }

    // Returns a fixed value; the arguments are ignored.
    public static boolean fixedFlag(long value, float ratio, int code) {
        return true;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float fixedRatio(double value, boolean flag, int code) {
        return 0.03760189F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long fixedStamp(boolean flag, String label) {
        return 1295643117161390508L;
    }

    /**
     * Collects settings in its own fields and touches no SdkConfig2 until build; each with method
     * returns this for chaining, and later calls overwrite earlier ones.
     */
    public static final class Builder {

        private String appKey;
        private String defaultValue;
        private String sessionId;
        private String userAgent;
        private String apiKey;
        private boolean networkEnabled;
        private String token;
        private String checksum;
        /**
         * Holds the server URL from withServerUrlAndToken; build passes it to setServerUrlAndToken
         * as serverUrl.
         */
        private String fallbackUrl;
        private String clientId;
        private String deviceId;
        private String appVersion;
        private boolean sendReports;
        private boolean initialized;
        private boolean verbose;
        private boolean offlineMode;
        private boolean trackingEnabled;
        private boolean autoRefresh;
        private boolean cacheEnabled;
        private String language;
        /**
         * Shared by reference with each built config, so calling putExtra on the builder after
         * build also changes that config's extras.
         */
        private JSONObject extras;
        private AdConfig2 adapter;
        private boolean debug;

        /**
         * By default initialized is true and checksum is the comma-separated list that
         * isCheckedPrivacyChannel splits. Calling withChecksum replaces the whole list.
         */
        public Builder() {
            fixedSerial("eyvse", "qcywlejfn");
            this.initialized = true;
            this.checksum = "0,22000,20010";
            fixedSerial("fvriilcrin", "rcddgm");
        }

        public Builder withAppKey(String appKey) {
            this.appKey = appKey;
            fixedSerial("urqwkpretj", "kobr");
            return this;
        }

        public Builder withDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
            fixedCode();
            return this;
        }

        public Builder withSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder withUserAgent(String userAgent) {
            this.userAgent = userAgent;
            fixedTag(false, 0.48087453795079227, 2050501108);
            return this;
        }

        public Builder withApiKey(String apiKey) {
            this.apiKey = apiKey;
            fixedResult(-8153849766164970233L, 0.041260123F, -8494967007087959093L, 0.5903197F);
            return this;
        }

        /**
         * The only builder method that sets verbose; a later withOfflineMode overrides offlineMode
         * alone.
         */
        public Builder withFlags(boolean offlineMode, boolean verbose) {
            this.verbose = verbose;
            this.offlineMode = offlineMode;
            fixedCode();
            return this;
        }

        /**
         * Changes offlineMode only, leaving verbose as withFlags set it, or false by default.
         */
        public Builder withOfflineMode(boolean offlineMode) {
            this.offlineMode = offlineMode;
            fixedTag(false, 0.10614666902499326, 9601814);
            return this;
        }

        public Builder withNetworkEnabled(boolean networkEnabled) {
            this.networkEnabled = networkEnabled;
            fixedTag(true, 0.20384430196650305, 1124247901);
            return this;
        }

        /**
         * Passing false is the only way for a built config to report isInitialized as false.
         */
        public Builder withInitialized(boolean initialized) {
            this.initialized = initialized;
            return this;
        }

        public Builder withTrackingEnabled(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
            fixedResult(-3239417742379540007L, 0.14817548F, 1718685848655528425L, 0.38753295F);
            return this;
        }

        public Builder withAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        /**
         * Both values are stored even when null, replacing the pair from any earlier call.
         */
        public Builder withServerUrlAndToken(String serverUrl, String token) {
            this.fallbackUrl = serverUrl;
            this.token = token;
            fixedCode();
            return this;
        }

        public Builder withClientAndDevice(String clientId, String deviceId) {
            this.clientId = clientId;
            fixedSerial("jnrrr", "llorotcxdv");
            this.deviceId = deviceId;
            return this;
        }

        /**
         * Null or "" here makes isCheckedPrivacyChannel on the built config return false for every
         * channel.
         */
        public Builder withChecksum(String checksum) {
            this.checksum = checksum;
            fixedSerial("atfbddm", "oqgsxxa");
            return this;
        }

        public Builder withAutoRefresh(boolean autoRefresh) {
            this.autoRefresh = autoRefresh;
            fixedCode();
            return this;
        }

        public Builder withSendReports(boolean sendReports) {
            this.sendReports = sendReports;
            fixedResult(9039350611694592367L, 0.6896304F, -3117443802530682728L, 0.89652133F);
            return this;
        }

        public Builder withLanguage(String language) {
            this.language = language;
            fixedTag(false, 0.1123600021372585, 1074147267);
            return this;
        }

        public Builder withCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            fixedTag(true, 0.6308830610406518, -1268499621);
            return this;
        }

        public Builder withExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        /**
         * Works like SdkConfig2.putExtra: creates extras lazily, prints and swallows
         * JSONException, and a null value removes the key.
         */
        public Builder putExtra(String key, Object value) {
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                fixedCode();
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            fixedResult(-2855760194790909451L, 0.700165F, 3156396893036142415L, 0.2533418F);
            return this;
        }

        public Builder withAdapter(AdConfig2 adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder withDebug(boolean debug) {
            this.debug = debug;
            fixedTag(true, 0.10443019586889446, -1185820228);
            return this;
        }

        /**
         * Makes a new SdkConfig2 and copies all builder fields through the public setters, so each
         * call gives a separate config object, though extras and adapter are passed by reference,
         * not copied. Each setter writes its own fields, so the order only matters for
         * initialized, which overwrites the constructor's true.
         */
        public SdkConfig2 build() {
            SdkConfig2 config = new SdkConfig2();
            config.setAppKey(appKey);
            fixedSerial("qcc", "oemn");
            config.setDefaultValue(defaultValue);
            config.setSessionId(sessionId);
            config.setDebug(debug);
            config.setUserAgent(userAgent);
            fixedTag(false, 0.14663393128278546, 1909857621);
            config.setApiKey(apiKey);
            config.configureFlags(offlineMode, verbose);
            config.setNetworkEnabled(networkEnabled);
            config.setInitialized(initialized);
            fixedTag(false, 0.17150043392668624, -2143009595);
            config.setTrackingEnabled(trackingEnabled);
            config.setAppVersion(appVersion);
            config.setServerUrlAndToken(fallbackUrl, token);
            config.setClientAndDevice(clientId, deviceId);
            fixedTag(false, 0.20429314983103308, -1301262207);
            config.setChecksum(checksum);
            config.setAutoRefresh(autoRefresh);
            config.setLanguage(language);
            config.setSendReports(sendReports);
            fixedCode();
            config.setCacheEnabled(cacheEnabled);
            config.setExtras(extras);
            config.setAdapter(adapter);
            return config;
        }

        // Returns a fixed value; the arguments are ignored.
        public static boolean fixedResult(long first, float firstRatio, long second, float secondRatio) {
            return false;
        }

        // Returns a fixed value; the arguments are ignored.
        public static long fixedSerial(String first, String second) {
            return -3904196555212431964L;
        }

        // Returns a fixed value; the arguments are ignored.
        public static String fixedTag(boolean flag, double value, int code) {
            return "yewpxs";
        }

        /**
         * Returns a constant and takes no arguments; the builder's callers ignore the result.
         */
        public static int fixedCode() {
            return 1111576816;
        }
    }
}
