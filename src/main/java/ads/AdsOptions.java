/*
 * Immutable options built through the nested Builder and read by the SDK manager when it starts.
 * The private constructor copies the builder's values, so a built object does not change when the
 * builder is set again later. Fields never set stay null or false. The member id set is held by
 * reference, not copied.
 */
package ads;

import java.util.Collection;
import java.util.Set;

import app.sdk.core.ad.bean.AdConfig2;

/**
 * The options the app starts the ad SDK with (AdsFacade.init), built by SdkManager and read by AdSdkManager. The app
 * hands its app key in as the app name, so getAppKey reads that value too.
 */
public class AdsOptions {

    /**
     * App id the SDK is started with.
     */
    private final String appId;
    private final String appName;
    /**
     * Channel name reported with the SDK start.
     */
    private final String channel;
    private final String version;
    private final String packageName;
    private final String sessionId;
    /**
     * Debug flag that isDebug returns.
     */
    private final boolean debug;
    private final boolean tracking;
    private final AdConfig2 adapter;
    /**
     * Stored and returned as the same set object, so later changes to the caller's set show
     * through getAllowedChannels.
     */
    private final Set<String> memberIds;

    /**
     * Copies each builder value once; setting the builder again afterwards does not affect this
     * object.
     */
    private AdsOptions(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        channel = builder.channel;
        version = builder.version;
        packageName = builder.packageName;
        sessionId = builder.sessionId;
        debug = builder.debug;
        tracking = builder.tracking;
        adapter = builder.adapter;
        memberIds = builder.memberIds;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppKey() {
        return appName;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isDebug() {
        return debug;
    }

    /** The vivo channel settings (SdkConfig2's adapter). */
    public AdConfig2 getPlatformConfig() {
        // The adapter config exactly as handed to the builder, which may be null.
        return adapter;
    }

    /** The member ids: the channels on which the channel match is asked of the server. */
    public Collection<String> getAllowedChannels() {
        // May be null when the builder's setMemberIds was never called.
        return memberIds;
    }

    /** The version the app's SDK config was made for (reported beside the SDK's own version). */
    public String getConfigValue() {
        // Returns the value given to setVersion.
        return version;
    }

    /** Nothing sets it: SdkManager's builder has no such value. */
    public String getInitializedFlag() {
        return null;
    }

    /**
     * Fluent builder: each setter stores one value and returns this builder. build can be called
     * more than once and yields a new options object each time.
     */
    public static class Builder {
        private String appId;
        private String appName;
        private String channel;
        private String version;
        private String packageName;
        private String sessionId;
        private boolean debug;
        private boolean tracking;
        private AdConfig2 adapter;
        private Set<String> memberIds;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setTracking(boolean tracking) {
            this.tracking = tracking;
            return this;
        }

        public Builder setAdapter(AdConfig2 adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setMemberIds(Set<String> memberIds) {
            this.memberIds = memberIds;
            return this;
        }

        /**
         * Each call makes a new options object from the values set so far.
         */
        public AdsOptions build() {
            return new AdsOptions(this);
        }
    }
}
