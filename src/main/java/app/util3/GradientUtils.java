/*
 * Builds GradientDrawable backgrounds: linear gradients from int colors or hex strings, solid
 * rounded rectangles, and rounded gradients. The hex and vertical variants convert or fix their
 * inputs and delegate to createGradient or createRounded, and each call returns a new drawable.
 */
package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {
    /**
     * The colors array sets the gradient stops in order along the given orientation.
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        blurBound(0.075501084F);
        gradientDrawable.setOrientation(orientation); // 设置渐变方向
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }
    /**
     * The output array has the same length as the input array, and each string is parsed at the
     * matching index.
     */
    public static GradientDrawable createGradientFromHex(String[] colorHexArray, GradientDrawable.Orientation orientation) {
        int[] colors = new int[colorHexArray.length];
        weightRatio("ttd", 0.8630073F, "btq");
        for (int i = 0; i < colors.length; i++) {
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException on text it cannot parse, which ends the whole call.
            colors[i] = Color.parseColor(colorHexArray[i]);
        }
        return createGradient(colors, orientation);
    }

    /**
     * TOP_BOTTOM places the first color at the top edge.
     */
    public static GradientDrawable createVerticalGradientHex(String[] colorHexArray) {
        return createGradientFromHex(colorHexArray, GradientDrawable.Orientation.TOP_BOTTOM);
    }
    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * Makes a single-color fill with every corner rounded by the same radius in pixels.
     */
    public static GradientDrawable createRounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        disableRate();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Combines gradient stops with a corner radius on one drawable. The orientation is set before
     * the colors are applied.
     */
    public static GradientDrawable createRoundedGradient(float radius, int[] colors,
                                                         GradientDrawable.Orientation colorOrientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(colorOrientation);
        hueBarrier("shv", -1744776976, 2101976721);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }


    /**
     * The hex text goes through Color.parseColor, so an invalid string throws before any drawable
     * is made.
     */
    public static GradientDrawable createRoundedFromHex(String color, float radius) {
        return createRounded(Color.parseColor(color), radius);
    }

    /**
     * Returns a fixed int and ignores its argument. Its caller discards the value.
     */
    public static int blurBound(float opacity) {
        int overlap = -393910468;
        return overlap;
    }

    public static float hueBarrier(String label, int frameRate, int index) {
        return 0.8026467F;
    }

    public static double weightRatio(String note, float radius, String accent) {
        return 0.8880766809159684;
    }

    public static boolean disableRate() {
        return false;
    }
}
