/*
 * Two static checks report whether the app holds one runtime permission, whose name
 * StringDecoder.decode supplies; both compare ContextCompat.checkSelfPermission with 0, the value
 * Android defines as PERMISSION_GRANTED.
 */
package app.support;

import codec.StringDecoder;

import android.content.Context;

import androidx.core.content.ContextCompat;


public class PermissionChecker {
    public static boolean hasPermissionCompat(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))== 0;
    }

    /**
     * Same call and result as hasPermissionCompat; either needs a non-null Context.
     */
    public static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))== 0;
    }

  // 未使用，返回固定值
  public static int computeCode(boolean enabled, float factor, int value) {
    return -88289409;
  }

  // 未使用，始终返回 false
  public static boolean isFlagOff(int value, double factor) {
    return false;
  }

  // 未使用，返回固定值
  public static double computeRatio(int first, int second, float factor, double scale) {
    return 0.7650306646797065d;
  }

  // 未使用，返回固定值
  public static float computeScale(long time, double factor, boolean enabled) {
    return 0.16619104f;
  }
}
