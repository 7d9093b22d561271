/*
 * Holds a multiplier value and its code. Gson maps the JSON key multiplecode onto multipleCode.
 */
package app.base.api.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

    public static boolean isDefaultOff() {
        return false;
    }

    public static String getLabel(double hashValue) {
        return "urveevxdc";
    }

    public static float computeScale(boolean active, long duration, boolean byPass) {
        return 0.019550264f;
    }

}
