// Stand-in for the vivo ad SDK's bitmap loader (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapLoader {

    private BitmapLoader() {
    }

    /** The picture of the app's asset, or null where there is none. */
    public static Bitmap loadAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
