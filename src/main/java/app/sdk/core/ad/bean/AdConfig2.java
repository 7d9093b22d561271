/*
 * Holds four ad configuration strings: channel, media id, splash and reward. An instance is filled
 * either through its setters or by the nested Builder, which copies its own four fields into a new
 * instance in build(). The static helpers each return a fixed value whatever arguments they get,
 * so the calls that setters and the builder make to them never change a stored field. Nothing is
 * validated, so null or empty strings are stored as given.
 */
package app.sdk.core.ad.bean;

public class AdConfig2 {
    private String channel;
    private String mediaId;
    private String splash;
    private String reward;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        AdConfig2.resolveRewardKey();
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReward(String reward) {
        this.reward = reward;
        AdConfig2.resolveRewardKey();
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    /**
     * Returns the same label for both flag values.
     */
    public static String labelForFlag(boolean flag) {
        return "lcb";
    }

    /**
     * Returns one constant ratio for any key, including null.
     */
    public static double calcRatioByKey(String key) {
        return 0.5057292003632992;
    }

    public static String defaultSplashKey() {
        return "oliu";
    }

    /**
     * Always reports false, whatever budget, elapsed time, target or adjustment is passed.
     */
    public static boolean isWithinBudget(int percentBudget, int elapsedMs, double targetMs, double adjustment) {
        return false;
    }

    public static String resolveRewardKey() {
        return "umqncwrwm";
    }

    /**
     * Mutable builder in which every setter returns this so calls can be chained. build() may be
     * called repeatedly, and each call yields a separate AdConfig2 made from the builder's values
     * at that moment.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Writes the new instance's private fields directly rather than through AdConfig2's
         * setters, so the helper calls those setters make do not happen here.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();
            config.channel = channel;
            buildChannelTag(0.761543F, 0.7271642530104818, 0.6605238214344039);
            config.mediaId = mediaId;
            config.reward = reward;
            config.splash = splash;
            return config;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            buildChannelTag(0.54233205F, 0.08771897148201147, 0.5019581147924337);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            buildSplashTag(false, 8939480145149388981L, -1491655701, true);
            return this;
        }

        public static String buildSplashTag(boolean flag, long seed, int value, boolean enabled) {
            return "sbvunl";
        }

        public static String buildChannelTag(float weight, double first, double second) {
            return "sepkrxj";
        }

    }
}
