/*
 * Reports either a video skip, or a response carrying a success flag and a from string.
 */
package ad.nativebind;

public interface VideoCallback {

    /**
     * 视频跳过
     */
    void onVideoSkip();


    void onResponse(boolean success, String from);
}
