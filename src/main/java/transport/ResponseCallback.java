/*
 * Callback interface that receives the response of a request once it is complete.
 */
package transport;

import pub.core.egret.storage.EgretResponse;

/**
 * Gets the response of a request sent through a RequestHandler.
 */
public interface ResponseCallback {

    void onResult(EgretResponse response);
}
