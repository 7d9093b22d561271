/*
 * Makes one random 10-character string of lowercase letters and digits, and its MD5 hex form. Each
 * is computed on the first call and kept in a static field. getEncodedToken builds on
 * randomString, so the hash always belongs to the cached string.
 */
package app.util4;

import android.text.TextUtils;

import app.util3.HashUtils;

import java.util.Random;

public class RandomTokens {
    private static String token;
    private static String encodedToken;

    private final static String charSet = "abcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * 生成并缓存 10 位随机字符串
     */
    public static String randomString() {

        if (TextUtils.isEmpty(token)){
            placeholderVoid("mjcxkqmo", 31529528);
            Random rnd = new Random();
            // This local builder shadows the static field, which is why the result is stored
            // through RandomTokens.token.
            StringBuilder token = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                placeholderVoid("lupgqitvtg", 204842911);
                // Each character is picked uniformly from the 36 symbols in charSet, so there are
                // 36^10 possible strings.
                token.append(charSet.charAt(rnd.nextInt(charSet.length())));
            }
            RandomTokens.token = token.toString();
        }
        return RandomTokens.token;
    }

    /**
     * 编码并缓存 token
     */
    public static String getEncodedToken() {

        if (TextUtils.isEmpty(encodedToken)){
            placeholderLongArgs(false, "svwq", 431216999);
            // Hashes the cached string from randomString, creating that string first if no call
            // has made it yet.
            RandomTokens.encodedToken = HashUtils.md5Hex(randomString());
        }
        return RandomTokens.encodedToken;
    }

    public static void placeholderVoid(String s, int i) {

    }

    public static String placeholderString(float f, double d, double d1, String s) {
        return "dhvwvsxer";
    }

    public static long placeholderLongArgs(boolean b, String s, int i) {
        return 8083002905220771771L;
    }
}
