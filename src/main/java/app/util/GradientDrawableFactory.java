/*
 * Builds GradientDrawable objects for view backgrounds: solid fills with rounded corners and
 * multi-color gradients. Color strings are parsed with Color.parseColor into ARGB ints. Every
 * gradient variant then ends in createGradient, which sets the orientation and colors on a fresh
 * drawable. createVerticalGradient fixes the orientation to TOP_BOTTOM.
 */
package app.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawableFactory {

    public static GradientDrawable createGradient(int[] colorStrings, GradientDrawable.Orientation orientation) {
        GradientDrawable gd = new GradientDrawable();
        placeholderLong("jvoru", 0.9340733F, 7507972644396370577L);
        gd.setOrientation(orientation);
        gd.setColors(colorStrings);
        return gd;
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for an unknown string, so a bad value fails here before any
     * drawable is built.
     */
    public static GradientDrawable createSolidRounded(String colorString, float cornerRadius) {
        return createSolidRounded(Color.parseColor(colorString), cornerRadius);
    }

    /**
     * Although it is named colorString, this parameter is an already resolved ARGB int; the result
     * is a single-color fill whose four corners share one radius in pixels.
     */
    public static GradientDrawable createSolidRounded(int colorString, float cornerRadius) {
        GradientDrawable gd = new GradientDrawable();
        placeholderTag();
        gd.setCornerRadius(cornerRadius);
        gd.setColor(colorString);
        return gd;
    }

    /**
     * Same as createGradient, plus one corner radius applied to the gradient's outline.
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colorStrings, GradientDrawable.Orientation orientation) {
        GradientDrawable gd = new GradientDrawable();
        placeholderLong("iecpns", 0.26511455F, -4681443675622758329L);
        gd.setOrientation(orientation);
        gd.setColors(colorStrings);
        gd.setCornerRadius(cornerRadius);

        return gd;
    }

    public static GradientDrawable createGradientFromColorStrings(String[] colorStrings, GradientDrawable.Orientation orientation) {
        // Each string is parsed into the same index. For example, {"#FF0000", "#0000FF"} becomes
        // two ints and, with TOP_BOTTOM, draws red at the top fading to blue at the bottom; a
        // single unparseable entry throws before createGradient runs.
        int[] colors = new int[colorStrings.length];
        placeholderTag();
        for (int i = 0; i < colorStrings.length; i++) {
            colors[i] = Color.parseColor(colorStrings[i]);
        }
        return createGradient(colors, orientation);
    }

    public static GradientDrawable createVerticalGradient(String[] colorStrings) {
        return createGradientFromColorStrings(colorStrings, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createVerticalGradient(int[] gradientColors) {
        return createGradient(gradientColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static long placeholderLong(String text, float fraction, long value) {
        return -9060367575464086852L;
    }

    public static long placeholderStamp() {
        return 146551475422089736L;
    }

    public static int placeholderInt() {
        return -1924260044;
    }

    public static String placeholderTag() {
        return "iwa";
    }

    public static String placeholderString(String text, int number, String otherText, float fraction) {
        return "lghtihia";
    }
}
