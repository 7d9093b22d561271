/*
 * Encodes a string as a QR matrix with zxing, paints it into an ARGB bitmap and sets the bitmap on
 * an ImageView. The side length follows the view's smaller dimension and falls back to a fixed
 * size before layout. Any encoding failure leaves the view's current image in place.
 */
package share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a link as a QR code (zxing) into an image view, for a friend to scan from the share boards.
 */
public final class QrCodeUtil {

    /** Side of the drawn code in pixels when the view has no size yet. */
    private static final int DEFAULT_SIZE = 400;

    private QrCodeUtil() {
    }

    /** Shows the QR code of content in imageView; an empty content, or one too long for a code, shows nothing. */
    public static void showQrCode(Context context, String content, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // Makes a square code that fits the view: 300x500 gives 300. Before layout both sides are
        // 0, so DEFAULT_SIZE is used.
        int size = Math.min(imageView.getWidth(), imageView.getHeight());
        Bitmap bitmap = createQrCode(content, size > 0 ? size : DEFAULT_SIZE);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    private static Bitmap createQrCode(String content, int size) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Uses a one-module quiet zone instead of the library's wider default, so the code fills
        // more of the view.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // The matrix can be larger than size when the code needs more modules than there are
        // pixels, so the matrix's own dimensions are used.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row, so pixel (x,y) sits at y*width+x; set modules are
                // black and the rest white.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
