// Stand-in for the vivo ad SDK's image loader (fetches nothing: a picture already on the device, by its path) (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap(String url) {
        return load(url);
    }

    public Bitmap load(String url) {
        return TextUtils.isEmpty(url) ? null : BitmapFactory.decodeFile(url);
    }
}
