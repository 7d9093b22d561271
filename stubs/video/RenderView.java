// Stand-in for the vivo ad SDK's render view: a TextureView (type 1) or a SurfaceView that tells the callback of its surface (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

public class RenderView {
    private final View view;
    private SurfaceCallback callback;

    public RenderView(Context context, int type) {
        if (type == 1) {
            TextureView texture = new TextureView(context);
            texture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    if (callback != null) {
                        callback.onSurfaceTextureAvailable(surface, width, height);
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    if (callback != null) {
                        callback.onSurfaceTextureDestroyed(surface);
                    }
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
            view = texture;
        } else {
            SurfaceView surfaceView = new SurfaceView(context);
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    if (callback != null) {
                        callback.surfaceCreated(holder);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (callback != null) {
                        callback.surfaceDestroyed(holder);
                    }
                }
            });
            view = surfaceView;
        }
    }

    public View getView() {
        return view;
    }

    public void setSurfaceCallback(SurfaceCallback callback) {
        this.callback = callback;
    }
}
