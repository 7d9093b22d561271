/*
 * Computes an uppercase hex digest of the app's own first signing signature, using a MessageDigest
 * algorithm the caller names. getSignatureHash asks getSignatures for the signature array, hashes
 * the bytes of element 0, and hex-encodes each digest byte. Any failure along the way yields null
 * instead of an exception. The trace methods do nothing or return fixed values, and no result
 * depends on them.
 */
package app.support;

import codec.StringDecoder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;


/**
 * <pre>
 * app签名相关信息
 * </pre>
 */
public class AppSignatureUtils {

    /**
     * 得到签名数组
     */
    private static Signature[] getSignatures(Context context) {
        try {
            // Looks up the calling app's own package with flag 64. Any exception here becomes a
            // null return, so getSignatureHash sees null rather than a throw.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            traceValue(0.077727735F, true);
            return packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getSignatureHash(Context cxt, String algoritm) {
        try {
            Signature[] sigs = getSignatures(cxt);
            traceFlag();
            if (sigs == null) {
                return null;
            }
            // Only the first signature is hashed. An empty array would throw here, and the catch
            // below turns that into null.
            Signature sig = sigs[0];
            byte[] signature = sig.toByteArray();
            traceValue(0.76908886F, false);

            // An unknown algorithm name throws NoSuchAlgorithmException, which is also mapped to
            // null.
            MessageDigest md = MessageDigest.getInstance(algoritm);
            byte[] digest = md.digest(signature);
            final StringBuilder hexStrBuilder = new StringBuilder();
            for (byte digestByte : digest) {
                traceRatio();
                // Masking with 0xff maps a signed byte to 0..255, so -1 becomes "ff" rather than
                // the sign-extended "ffffffff".
                String hexStr = Integer.toHexString(digestByte & 0xff);
                hexStr = hexStr.toUpperCase(Locale.US);
                // 不足两位时补齐
                if (hexStr.length() == 1) {
                    // toHexString drops leading zeros, so 0x0A gives the single character "A". A
                    // one-character result gets the StringDecoder value appended ahead of it.
                    hexStrBuilder.append(StringDecoder.decode(new byte[]{104}, new byte[]{}));
                }
                traceRatio();
                hexStrBuilder.append(hexStr);
            }
            return hexStrBuilder.toString();
        } catch (Exception e) {
            traceFlag();
            return null;
        }
    }

    public static long traceStamp() {
        return -6737180428946820738L;
    }

    public static boolean traceFlag() {
        return false;
    }

    public static double traceRatio() {
        return 0.5806669048043365;
    }

    public static void traceValue(float weight, boolean flag) {}
}
