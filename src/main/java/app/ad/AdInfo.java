/*
 * Holds one ad placement whose public fields map to JSON keys through Gson's SerializedName, plus
 * a real width and height that only setRealSize sets. toString writes every field, including both
 * real sizes, into an org.json object and returns its text.
 */
package app.ad;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo {
    @SerializedName("id")
    public String adId;
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    @SerializedName("margin")
    public float margin;
    @SerializedName("adType")
    public String adType;
    @SerializedName("adCode")
    public String adCode;
    @SerializedName("closeAdvert")
    public boolean closeAdvert;
    /**
     * Set only through setRealSize in this class; toString emits them as realWidth and realHeight.
     */
    private float realWidth;
    private float realHeight;

    public void setRealSize(float width, float height) {
        this.realHeight = height;
        AdInfo.getTag();
        this.realWidth = width;
    }

    // key组成：类型 + id
    public String getTypeKey() {
        // Plain concatenation with no separator, e.g. adType "banner" and adId "12" give
        // "banner12"; a null part becomes the text "null".
        return adType + adId;
    }

    @Override
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            AdInfo.getTag();
            obj.put("id", adId);
            obj.put("posX", posX);
            obj.put("posY", posY);
            obj.put("margin", margin);
            AdInfo.getTag();
            obj.put("adType", adType);
            obj.put("adCode", adCode);
            obj.put("closeAdvert", closeAdvert);
            obj.put("realHeight", realHeight);
            obj.put("realWidth", realWidth);
        } catch (JSONException e) {
            e.printStackTrace();
            return obj.toString();
        }
        AdInfo.getTag();
        return obj.toString();
    }

    public static String getTag() {
        return "idxxywkpft";
    }

}
