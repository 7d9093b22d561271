/*
 * isFeatureSupport answers true for 0x20 alone and false for every other value.
 */
package android.util;

/** Test fixture: the feature query of a vivo device's framework, on a device with a notch (feature 0x20). */
public class FtFeature {

    public static boolean isFeatureSupport(int feature) {
        return feature == 0x20;
    }
}
