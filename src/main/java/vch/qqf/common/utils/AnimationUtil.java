/*
 * Static helper that makes animators run on devices where animations are switched off.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

/**
 * Animator helpers for the splash screen.
 */
public final class AnimationUtil {

    private AnimationUtil() {
    }

    /**
     * Sets the animator duration scale back to 1 when the device has animations switched off (scale 0), so progress
     * animations still run. ValueAnimator's scale setter is hidden, so it is reached by reflection; a failure leaves the
     * scale as it is.
     */
    public static void fixDurationScale() {
        try {
            Method getter = ValueAnimator.class.getMethod("getDurationScale");
            // The null receiver calls the static getter, and the cast unboxes the returned Float.
            float scale = (float) getter.invoke(null);
            // Only an exact 0 is reset, so a reduced scale such as 0.5 is kept.
            if (scale == 0f) {
                Method setter = ValueAnimator.class.getMethod("setDurationScale", float.class);
                setter.invoke(null, 1f);
            }
        } catch (Exception ignored) {
        }
    }
}
