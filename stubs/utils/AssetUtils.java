// Stand-in for the vivo ad SDK's asset helper (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package utils;

import android.content.Context;
import android.graphics.Bitmap;

import util.BitmapLoader;

public final class AssetUtils {

    private AssetUtils() {
    }

    public static Bitmap loadBitmap(Context context, String name) {
        return BitmapLoader.loadAsset(context, name);
    }
}
