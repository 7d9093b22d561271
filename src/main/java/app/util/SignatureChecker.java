/*
 * Checks the MD5 of the app's first signing certificate against an expected hex string and, on
 * mismatch, finishes the app's tasks and ends its process. md5Hex yields lowercase hex at two
 * digits per byte; verifySignature removes colons from the expected value and compares ignoring
 * case, so a colon-separated uppercase fingerprint also matches. Any exception during verification
 * is printed and swallowed, and the app keeps running.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

public class SignatureChecker {

    /**
     * 验证签名 与指定的 signHashcode 是否相同
     * @param signHashcode: 使用 md5 生成的 签名文件 hashcode
     */
    public static void verifySignature(Context context, String signHashcode) {
        try {
            // An empty expected value skips the check entirely.
            if (TextUtils.isEmpty(signHashcode)){
                return;
            }
            PackageInfo packageinfo = context.getPackageManager().getPackageInfo(
                 context.getPackageName(), PackageManager.GET_SIGNATURES);
            // 拿到包管理器中的应用的签名
            Signature[] signatures = packageinfo.signatures;
            // With no signatures to compare, the method returns without exiting.
            if (signatures == null || signatures.length == 0) {
                return;
            }
            // signatures[0]得到我们的应用的签名，该签名是二进制数据
            byte[] signBytes = signatures[0].toByteArray();
            // 使用md5对二进制数据计算摘要
            String Md5Utils = md5Hex(signBytes);
            // Md5Utils与发行方固定的签名进行对比，如果不相等，整个应用都会挂掉
            if (!Md5Utils.equalsIgnoreCase(signHashcode.replace(":", ""))) {
                // 如果不相等，则立刻退出，其他逻辑一律不走
                clearTasksAndExit(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 对数据进行md5的计算
     * @param bytes 要计算的byte数组
     * @return string类型的md5码
     */
    public static String md5Hex(byte[] bytes) {
        StringBuilder resultBuffer = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(bytes);
            byte[] rs = digest.digest();
            for (byte b : rs) {
                // Masking turns the signed byte into 0 to 255, so -1 becomes 255 and prints as
                // "ff".
                int value = b & 0xFF;
                // Single-digit values get a leading zero, so 10 gives "0a" and a 16-byte digest
                // always yields 32 characters.
                if (Integer.toHexString(value).length() == 1) {
                    resultBuffer.append("0");
                    resultBuffer.append(Integer.toHexString(value));
                } else {
                    resultBuffer.append(Integer.toHexString(value));
                }
            }
        } catch (Exception e) {
            // On failure the string is empty or partial, so it cannot equal a non-empty expected
            // value and verifySignature ends the app.
            e.printStackTrace();
        }
        return resultBuffer.toString();
    }

    /**
     * Removes every task of the app from the task list before killing its own process.
     */
    public static void clearTasksAndExit(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = activityManager.getAppTasks();
        for (ActivityManager.AppTask appTask : appTaskList) {
            appTask.finishAndRemoveTask();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

}
