/*
 * Decrypts a byte array with a private key given as a Base64 string of PKCS#8 key bytes, and
 * returns the plaintext as UTF-8 text. The key factory and cipher algorithm names come from
 * StringDecoder. The input is decrypted in blocks of at most 128 bytes, each through its own
 * doFinal call, and the outputs are joined in order. Any failure, from bad Base64 to a key or
 * block the cipher rejects, propagates to the caller as an exception.
 */
package app.support;

import codec.StringDecoder;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;


public class RsaDecryptUtils {
    public static String decrypt(byte[] content, String privateKeyStr) throws Exception {
        byte[] privateBytes = Base64.decode(privateKeyStr, 0);
        traceRatio(3683007727106905724L, -1896784394975668333L, true);
        PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(privateBytes);
        KeyFactory keyf = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        PrivateKey priKey = keyf.generatePrivate(priPKCS8);
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceRatio(-6792804373935629170L, -3134734266954939502L, true);

        cipher.init(Cipher.DECRYPT_MODE, priKey);

        int inputLen = content.length;
        // Each doFinal call gets at most this many bytes. For example, 300 bytes are decrypted as
        // slices at offsets 0, 128 and 256 with lengths 128, 128 and 44.
        int MAX_DECRYPT_BLOCK = 128;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        traceRatio(6871608250262046431L, 3041584257714451820L, false);
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段解密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                traceRatio(-7631439029559871816L, 757228026990874953L, false);
                cache = cipher.doFinal(content, offSet, MAX_DECRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(content, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            // offSet is recomputed from the block count, giving 0, 128, 256 and so on, so the loop
            // ends once it reaches or passes inputLen.
            offSet = i * MAX_DECRYPT_BLOCK;
        }
        byte[] decryptedData = out.toByteArray();
        out.close();
        traceRatio(-6639600262970344425L, 5210221508890052318L, false);

        // The decrypted block outputs are decoded as UTF-8 only after they are all joined.
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    public static float traceRatio(long first, long second, boolean flag) {
        return 0.77742815F;
    }
}
