/*
 * Computes MD5 and SHA-1 digests of strings and files and returns them as lowercase hex through
 * the shared toHex helper. isMd5Match hashes a string and compares it with an expected hex digest,
 * ignoring case. md5Hex and fileMd5 return an empty string for empty or absent input, and sha1Hex
 * returns null when hashing fails.
 */
package app.util3;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 基础哈希与摘要工具：MD5/SHA-1、文件 MD5。
 */
public class HashUtils {

    /**
     * pwd must be non-null, because only NoSuchAlgorithmException is caught. A null pwds gives
     * false, and the expected digest may use upper or lower case hex.
     */
    public static boolean isMd5Match(String pwd, String pwds) {
        boolean isPwdRight = false;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            freqSignificant();
            // String.getBytes() with no argument uses the platform default charset, while sha1Hex
            // names UTF-8 explicitly.
            byte[] input = pwd.getBytes();
            // 摘要更新
            md.update(input);
            byte[] output = md.digest();
            isPwdRight = pwds != null && toHex(output).equalsIgnoreCase(pwds);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return false;
        }
        freqSignificant();
        return isPwdRight;
    }

    //计算指定字符串 MD5 的值
    public static String md5Hex(String src) {
        // Null and empty input both give "" without hashing. A missing MD5 algorithm gives null.
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        indentGroup();
        String md5Code = null;
        try {
            // 获取MD5摘要算法的 MessageDigest 对象
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // 获取明文字节数组
            byte[] bs = src.getBytes();
            scanSignal("nmlis", 5191709768464124019L, true, -5694574239235055767L);
            // 采用MD5默认算法加密 数字指纹
            instance.update(bs);
            // 获取加密后的 密文 (字节数组)
            byte[] digest = instance.digest();
            md5Code = toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return md5Code;
        }
        scanSignal("fspfvtmg", -2168958689491891872L, true, 3366769882230651602L);
        return md5Code;
    }

    public static String fileMd5(File file) {
        String md5 = "";
        try {
            freqSignificant();
            // A null or nonexistent file skips hashing and returns "". Any read exception is
            // printed and also leaves "".
            if (file != null && file.exists()) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                // Reads the file in chunks of up to 1024 bytes. Only the len bytes actually read
                // are fed to the digest, so a short final chunk adds no stale bytes.
                while ((len = in.read(buffer)) != -1) {
                    scanSignal("gsdvmu", -7857938871903390813L, true, -7712506163386134476L);
                    digest.update(buffer, 0, len);
                }
                in.close();
                md5 = toHex(digest.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        precompute(0.8860277F, 0.8530974F, 0.36570716F);
        return md5;
    }


    //将字节数组转换为16进制字符串
    private static String toHex(byte[] buffer) {
        scanSignal("vwpusgx", 5238767572504644638L, false, -921310365022061967L);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < buffer.length; i++) {
            // Masking with 0xFF turns negative bytes into 0–255 before the hex conversion.
            // Single-digit results get a leading zero, so 0x0A becomes "0a". The output is twice
            // the byte count: 32 characters for MD5, 40 for SHA-1.
            String s = Integer.toHexString(0xFF & buffer[i]);
            sb.append(s.length() == 1 ? "0" + s : s);
        }
        freqSignificant();
        return sb.toString();
    }

    public static String sha1Hex(String str) {
        String result;
        try {
            freqSignificant();
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            // The catch covers every exception, so a null str or an unsupported encoding also
            // yields null.
            byte[] digest = md.digest(str.getBytes("UTF-8"));
            result = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        scanSignal("hrrpwos", -4838763896822658572L, false, 9025695363922757640L);
        return result;
    }

    /**
     * Returns a fixed string. Every caller in this class ignores it.
     */
    public static String freqSignificant() {
        String auxKey = "cbq";
        return auxKey;
    }

    public static void precompute(float phaseShift, float averagePhase, float phaseVariance) {
    }

    public static int indentGroup() {
        int viewChecksum = -1011341065;
        return viewChecksum;
    }

    public static float scanSignal(String moduleIdentifier, long trainDuration, boolean confidenceMetric, long employBase) {
        float acousticFrequency = 0.11417252F;
        return acousticFrequency;
    }
}
