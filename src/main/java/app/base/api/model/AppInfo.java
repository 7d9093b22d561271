/*
 * Describes an app by name, url and package. Gson maps the JSON key "package" onto packageName
 * because package is a Java keyword.
 */
package app.base.api.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppInfo {
    public String name;
    public String url;
    @SerializedName("package")
    public String packageName;
    public JSONObject ext;

    public static double getWeight() {
        return 0.22070720805291766;
    }

    public static long computeSeed(double rate, String source, boolean isChecked, boolean isReset) {
        return 7676304727810104959L;
    }

}
