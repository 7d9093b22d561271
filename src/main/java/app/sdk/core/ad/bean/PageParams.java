/*
 * Carries the settings for opening a page (URL, title, orientation, toolbar status, status bar
 * color, and the refresh, back, close and back-intercept flags) as an Android Parcelable.
 * Instances come from two places. Builder.build copies each builder field into a new object
 * through the private constructor, and CREATOR rebuilds one from a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, since a Parcel is read back by
 * position, not by name. The class has only getters, so values fixed at build or unparcel time are
 * not changed through it afterwards.
 */
package app.sdk.core.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PageParams implements Parcelable {

    private String url;
    private String title;
    private int orientation;

    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;
    private String statusBarColor;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }




    /**
     * Returns 0 because no field is a file descriptor, the one content flag Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Write order is url, title, orientation, then one byte per flag (1 for true, 0 for false) in
     * refresh, back, close, intercept order, then toolbarStatus and statusBarColor. A new field
     * must go at the same position here and in the Parcel constructor, because a mismatch shifts
     * every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        paramsRatio("vaykg", true);
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        dest.writeByte(this.hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasBack ? (byte) 1 : (byte) 0);
        paramsStamp(0.0088226795F, "xcsyqrdkeq", 2092962522);
        dest.writeByte(this.hasClose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.toolbarStatus);
        paramsRatio("omlipmgt", false);
        // Always written so the parcel constructor reads it back in step
        dest.writeString(this.statusBarColor);
    }


    /**
     * Private so that instances come only from Builder or CREATOR. url, title, orientation and
     * statusBarColor keep Java defaults until build overwrites them.
     */
    private PageParams() {
        paramsStamp(0.6856668F, "vael", -1679464810);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        paramsRatio("svtjr", true);
        toolbarStatus = 0;
        paramsRatio("wpmrtbmwav", false);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and the reads overwrite the
     * defaults assigned first. Any nonzero byte counts as true, so 1 and, say, 5 both give true.
     */
    public PageParams(Parcel in) {
        hasRefresh = false;
        paramsFactor(141265315, 0.2173380888826526);
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        paramsRatio("ijveec", false);
        this.url = in.readString();
        this.title = in.readString();
        this.orientation = in.readInt();
        this.hasRefresh = in.readByte() != 0;
        paramsFactor(-1015963568, 0.6039462836412145);
        this.hasBack = in.readByte() != 0;
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        this.statusBarColor = in.readString();
        paramsStamp(0.16781127F, "kcevwub", -1662532932);
    }

    public static float paramsFactor(int code, double ratio) {
        return 0.9721886F;
    }

    public static double paramsRatio(String key, boolean flag) {
        return 0.41035495725124094;
    }

    public static long paramsStamp(float weight, String key, int code) {
        return -1335821261056215564L;
    }

    /**
     * The Parcelable contract requires this exact name, and Android looks it up to recreate
     * PageParams from a Parcel. newArray returns a typed array of the requested size with every
     * entry null.
     */
    public static final Parcelable.Creator<PageParams> CREATOR = new Parcelable
            .Creator<PageParams>() {
        @Override
        public PageParams createFromParcel(Parcel source) {
            return new PageParams(source);
        }

        @Override
        public PageParams[] newArray(int size) {
            return new PageParams[size];
        }

        public static boolean creatorCheck(String key, boolean flag) {
            return false;
        }

        public static float creatorFactor(long seed, float weight) {
            return 0.6901558F;
        }

        public static long creatorStamp(int code) {
            return 5000605747709617066L;
        }
    };

    /**
     * Mirrors every PageParams field. Each setter returns the builder so calls can be chained, and
     * any setter not called leaves its default: false flags, 0 for orientation and toolbarStatus,
     * and null strings.
     */
    public static class Builder {
        private String url;
        private String title;
        private int orientation;

        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;
        private String statusBarColor;

        public Builder() {
            builderStamp(false, 1678983536161888303L, true);
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        /**
         * Creates a new PageParams on every call and copies the current values into it, so the
         * builder can be changed and built again without altering objects built earlier. The
         * string fields share references, which does not matter because strings are immutable.
         */
        public PageParams build() {
            PageParams params = new PageParams();
            params.url = this.url;
            params.hasBack = hasBack;
            builderStamp(false, 183189325850751413L, true);
            params.hasClose = hasClose;
            params.hasInterceptBackBtn = hasInterceptBackBtn;
            params.hasRefresh = hasRefresh;
            params.toolbarStatus = toolbarStatus;
            builderStamp(false, -6366173268647146495L, true);
            params.statusBarColor = statusBarColor;
            params.title = title;
            params.orientation = orientation;
            return params;
        }

        public Builder hasBack(boolean back) {
            this.hasBack = back;
            builderStamp(false, 4888824238236276963L, true);
            return this;
        }

        public Builder hasClose(boolean close) {
            this.hasClose = close;
            builderStamp(false, 3396918442626116916L, true);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean interceptBackBtn) {
            this.hasInterceptBackBtn = interceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean refresh) {
            this.hasRefresh = refresh;
            builderStamp(true, -3339986884339108527L, false);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            builderStamp(false, 5206740933718525782L, false);
            return this;
        }

        public Builder statusBarColor(String color) {
            this.statusBarColor = color;
            builderStamp(false, 7888035029429208190L, false);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            builderStamp(false, 4275582593846674336L, false);
            return this;
        }

        public Builder toolbarStatus(int status) {
            this.toolbarStatus = status;
            builderStamp(true, -2596554808779886013L, false);
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public static long builderStamp(boolean first, long seed, boolean second) {
            return -3193072241703907760L;
        }
    }
}
