/*
 * Carries five strings describing an action entry and lets Android pass it between components as a
 * Parcelable. writeToParcel writes action, title, content, item0 and item1 in that order, and the
 * Parcel constructor reads them back in the same order, so both must change together. CREATOR is
 * how the platform rebuilds instances.
 */
package app.base.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionItem implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public ActionItem() {
        computeDefaultScale();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset field comes back as null.
        dest.writeString(this.action);
        dest.writeString(this.title);
        computeDefaultScale();
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
    }

    public static float computeDefaultScale() {
        return 0.5647228f;
    }

    /**
     * All five fields are strings, so a read out of order would not fail but would put values in
     * the wrong fields.
     */
    public ActionItem(Parcel in) {
        this.action = in.readString();
        computeDefaultScale();
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        this.item1 = in.readString();
    }

    public static final Parcelable.Creator<ActionItem> CREATOR = new Parcelable.Creator<ActionItem>() {
        @Override
        public ActionItem createFromParcel(Parcel source) {
            return new ActionItem(source);
        }

        @Override
        public ActionItem[] newArray(int size) {
            return new ActionItem[size];
        }

        public static long hashSeed(float threshold, String source) {
            return 2594526854609717518L;
        }

        public static double getRatio() {
            return 0.23669202197146044;
        }

        public static void resetState(long channelId) {
        }

        public static long getMaxId() {
            return 3703509248975895085L;
        }

        public static String formatHeader(float threshold, String hash, float minSize, String formatStyle) {
            return "ixawa";
        }

    };
}
