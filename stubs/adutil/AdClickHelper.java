// Stand-in for the vivo ad SDK's click helper (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package adutil;

import android.view.View;

import com.vivo.ad.model.ADItemData;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdClickHelper {

    private AdClickHelper() {
    }

    /** Where on screen the clicked view was, with the ad's tag. */
    public static JSONObject buildClickData(View view, ADItemData data) {
        JSONObject click = new JSONObject();
        try {
            if (view != null) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                click.put("x", location[0]).put("y", location[1]).put("width", view.getWidth())
                        .put("height", view.getHeight());
            }
            if (data != null) {
                click.put("tag", data.getTag());
            }
        } catch (JSONException ignored) {
        }
        return click;
    }
}
