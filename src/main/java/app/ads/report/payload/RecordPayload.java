/*
 * Holds an optional OAID and writes it into the inherited jsObj only after it has been set, so an
 * unset OAID adds nothing to the body.
 */
package app.ads.report.payload;

import org.json.JSONException;
import org.json.JSONObject;

/** The device record AdSdkManager posts to fetch the server's ad config; it carries the OAID when there is one. */
public class RecordPayload extends BasePayload {

    private String oaid;

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // A null OAID leaves the key out of the body rather than sending it.
            if (oaid != null) {
                jsObj.put("oaid", oaid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsObj;
    }
}
