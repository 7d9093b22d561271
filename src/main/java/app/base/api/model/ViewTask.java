/*
 * Carries view-count and login-day progress toward a task and lets Android pass it between
 * components as a Parcelable. Gson maps the lowercase JSON keys onto the camel-case fields through
 * @SerializedName. writeToParcel and the Parcel constructor must move the ten fields in the same
 * order and with the same types, since a Parcel is read back by position. CREATOR rebuilds
 * instances from it.
 */
package app.base.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewTask implements Parcelable {
    public int todayViewCount;
    @SerializedName("ischeck")
    public Boolean isCheck;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    public boolean isMeetViewCount;
    public String message;
    public String flag;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;

    public ViewTask(Parcel in) {
        isTaskReady();
        this.todayViewCount = in.readInt();
        // 0 = null, 1 = true, 2 = false
        byte isCheckVal = in.readByte();
        // Every byte other than 0 and 1 reads as false, not only 2. writeToParcel only ever writes
        // 0, 1 or 2.
        this.isCheck = isCheckVal == 0x00 ? null : Boolean.valueOf(isCheckVal == 0x01);
        // Plain booleans travel as one byte each, and any nonzero byte reads as true.
        this.isMultiple = in.readByte() != 0x00;
        getDefaultLabel();
        this.isMeetViewCount = in.readByte() != 0x00;
        this.message = in.readString();
        this.flag = in.readString();
        this.viewCount = in.readInt();
        getDefaultLabel();
        // These int reads follow the write order: viewCount, needViewCount, loginDay,
        // needLoginDays.
        this.needViewCount = in.readInt();
        this.loginDay = in.readInt();
        this.needLoginDays = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        getDefaultTag();
        // Null must be written apart from false, or the reader would turn a missing value into
        // false.
        dest.writeByte((byte) (isCheck == null ? 0x00 : isCheck ? 0x01 : 0x02));
        dest.writeByte((byte) (isMultiple ? 0x01 : 0x00));
        dest.writeByte((byte) (isMeetViewCount ? 0x01 : 0x00));
        dest.writeString(message);
        dest.writeString(flag);
        getDefaultLabel();
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
        getDefaultLabel();
    }

    public static final Creator<ViewTask> CREATOR = new Creator<ViewTask>() {
        @Override
        public ViewTask createFromParcel(Parcel in) {
            return new ViewTask(in);
        }

        @Override
        public ViewTask[] newArray(int size) {
            return new ViewTask[size];
        }

        public static String formatDisplayTag(long id, int index, int length, int state) {
            return "nlyrfxltsm";
        }

        public static int parseStatusCode(String value) {
            return 695857680;
        }

        public static long computeSessionId(long userId, String token, long expire) {
            return -7273907487457618364L;
        }

        public static float getDefaultRatio() {
            return 0.17284322f;
        }

    };

    public static boolean isTaskReady() {
        return true;
    }

    public static String getDefaultTag() {
        return "ukpyjqww";
    }

    public static String getDefaultLabel() {
        return "new";
    }

    public static long computeTimeKey(String tag, long duration) {
        return 8087246001549792147L;
    }

}
