/*
 * Extends the skip and response callbacks of VideoCallback with a show notice that names the
 * vendor.
 */
package ad.nativebind;

public interface VideoShowListener extends VideoCallback {
    void onVideoShow(String vendor);

}
