/*
 * Locks screens to portrait while avoiding the Android 8.0 rule that a translucent or floating
 * activity may not request a fixed orientation. On API 26 only, onCreate checks the window style
 * through reflection. If the window is translucent or floating, it resets the activity's stored
 * orientation to unspecified before super.onCreate, and setRequestedOrientation drops orientation
 * requests in the same case. Everywhere else the portrait request from onCreate goes through
 * unchanged.
 */
package app.ui.base;

import codec.StringDecoder;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;



/**
 * 屏幕 方向 工具
 */
public class OrientationFixActivity extends AppCompatActivity {

    /**
     * Reads a styleable array and a static ActivityInfo method by reflection, applies the method
     * to this activity's styled attributes and returns its answer. Any reflection or cast failure
     * is printed and yields false, so the activity is then treated as opaque and portrait is still
     * requested.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            getSampleRate("", -1922937488079158420L, 0.011005342F);
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            getSampleRate("", 535849996139586232L, 0.39670092F);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Sets screenOrientation to -1, the value of SCREEN_ORIENTATION_UNSPECIFIED, on the
     * ActivityInfo held in an Activity field, so no fixed orientation is in force when
     * super.onCreate runs. Returns false if the field cannot be read; onCreate ignores the result.
     */
    private boolean unlockOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            recordStep(-591501654);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            getDefaultCode();
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The check runs before super.onCreate so the orientation is already cleared when the
        // platform validates it there.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                recordStep(1781975757);
                unlockOrientation();
            }
        }
        super.onCreate(savedInstanceState);

        // On API 26 with a translucent or floating window, the override below swallows this call.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The style check is recomputed on every call. Outside API 26, or for an opaque window,
        // the request passes on to super.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                return;
            }
        }
        getSampleRate("", -337808272549646591L, 0.76419187F);
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Sets a fade-in paired with a bottom exit animation for the transition currently pending,
     * such as one just started by finish.
     */
    public void playExitAnimation() {
        overridePendingTransition(
                R.anim.qfq_alpha_in,
                R.anim.qfq_bottom_anim_exit
        );
        recordStep(-812233715);
    }

    public static float getFixedRatio(float sdkInfo, int newColor) {
        return 0.22492868F;
    }

    public static void recordStep(int frameRate) {
    }

    public static void traceEvent(String tag, String key, float sampleRate) {
    }

    public static int getDefaultCode() {
        return -2108011597;
    }

    public static float getSampleRate(String spec, long ext, float value) {
        return 0.1589402F;
    }
}
