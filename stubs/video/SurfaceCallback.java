// Stand-in for the vivo ad SDK's surface callback (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package video;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceCallback {
    void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height);

    void onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture);

    void surfaceCreated(SurfaceHolder holder);

    void surfaceDestroyed(SurfaceHolder holder);
}
