/*
 * Describes one ad request: an ad code, user, task and action ids, a channel, the requested width
 * and height, an orientation and an interaction type. Requests are assembled with the nested
 * Builder, whose build() copies its ten collected values into a new AdRequest. The public
 * no-argument constructor leaves every field at its default. errChannel and param are not covered
 * by the Builder; they, and isOtherSplash, have setters for changing a built request, while the
 * rest are read-only afterwards.
 */
package app.sdk.core.ad.bean;

public class AdRequest {

    /**
     * Never assigned, so it holds the int default 0, while HORIZONTAL is set to 1 below. Both are
     * public and non-final, so any code can reassign them.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    static {
        // The returned value is discarded; the block's only effect on state is setting
        // VIDEO_ORIENTATION_HORIZONTAL.
        computeOrientationSeed(false, 3423991862209470732L);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    private String actionId;
    private String adCode;
    private int adHeight;       // the height of image or video
    private int adWidth;        // the width of image or video
    private String channel;
    /**
     * Not set by the Builder, so it stays null until setErrChannel is called.
     */
    private String errChannel;
    private int interactionType;
    private int orientation;
    /**
     * Also outside the Builder; it stays 0 until setParam is called.
     */
    private int param;
    private String taskId;
    private String userId;
    private boolean isOtherSplash;

    public static long computeOrientationSeed(boolean z, long l) {
        return -2926216796849184445L;
    }

    /**
     * Leaves Strings null, ints 0 and isOtherSplash false; Builder.build() fills the fields
     * directly after calling this.
     */
    public AdRequest() {

    }

    public static long computeChannelKey(boolean flag, float factor) {
        return -7708707815024276244L;
    }

    public static boolean isRequestValid() {
        return true;
    }

    public static void recordRequestEvent(float factor, boolean flag) {
    }

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    /**
     * The helper's return value is dropped, so only the assignment matters.
     */
    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        computeChannelKey(true, 0.1172626F);
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        recordRequestEvent(0.22655493F, false);
    }

    public void setParam(int param) {
        this.param = param;
        recordRequestEvent(0.337865F, true);
    }


    /**
     * Collects values in its own fields and copies them on build(). Each build() creates a fresh
     * AdRequest, so one Builder can produce several requests, and later builder calls do not alter
     * requests already built.
     */
    public static class Builder {

        private String actionId;
        private String adCode;
        private int adHeight;
        private int adWidth;
        private String channel;
        private int interactionType;
        private int orientation;
        private String taskId;
        private String userId;
        private boolean isOtherSplash;

        public static boolean isBuilderKeyValid(String key) {
            return true;
        }

        public static void recordBuilderEvent(long id, double ratio, double factor, long time) {
        }

        /**
         * The check's result is ignored, so construction always succeeds.
         */
        public Builder() {
            isBuilderKeyValid("hjxila");
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            recordBuilderEvent(2899804962942095071L, 0.005833524980766169, 0.08730609634005004, -8130102239800400082L);
            return this;
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            isBuilderKeyValid("puio");
            return this;
        }

        /**
         * Width comes first: adViewAcceptedSize(640, 360) gives getAdWidth() 640 and getAdHeight()
         * 360. Zero or negative sizes are not rejected.
         */
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            isBuilderKeyValid("lts");
            this.adHeight = adHeight;
            return this;
        }

        /**
         * Nothing is required or validated. A Builder with nothing set yields a request with null
         * strings, a 0 size and orientation 0, the same as VIDEO_ORIENTATION_VERTICAL's default.
         * The interleaved recordBuilderEvent calls do not touch adRequest.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            adRequest.adCode = this.adCode;
            adRequest.adWidth = this.adWidth;
            adRequest.adHeight = this.adHeight;
            recordBuilderEvent(-1028851086898499291L, 0.9892543862060037, 0.42421480273550594, -6743928082600220489L);
            adRequest.userId = this.userId;
            adRequest.actionId = this.actionId;
            adRequest.taskId = this.taskId;
            adRequest.channel = this.channel;
            recordBuilderEvent(8108270689050011608L, 0.036291806999414034, 0.2086862411582715, 65808921560675339L);
            adRequest.orientation = this.orientation;
            adRequest.interactionType = this.interactionType;
            adRequest.isOtherSplash = this.isOtherSplash;
            recordBuilderEvent(-1518935037504009244L, 0.7967332160974937, 0.24052836387890741, 5981954295186448528L);
            return adRequest;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            recordBuilderEvent(8940422993395830960L, 0.2834918226476716, 0.10386007392709917, -782818530304877214L);
            return this;
        }

        public Builder isOtherSplash(boolean isOtherSplash) {
            this.isOtherSplash = isOtherSplash;
            return this;
        }

        /**
         * Stored as given; the value is not checked against the VIDEO_ORIENTATION constants.
         */
        public Builder orientation(int videoOrientation) {
            this.orientation = videoOrientation;
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            recordBuilderEvent(-2040239278651901268L, 0.8189931734322191, 0.7728900201417551, -5337907438489167287L);
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

    }

}
