/*
 * Base of the request bodies: each subclass fills the shared jsObj and returns it from toJsonObj.
 */
package app.ads.report.payload;

import org.json.JSONObject;

/** A body sent to the SDK server (ApiClient.postRecord / postSdk): each payload writes its fields into jsObj. */
public abstract class BasePayload {

    protected JSONObject jsObj = new JSONObject();

    public abstract JSONObject toJsonObj();
}
