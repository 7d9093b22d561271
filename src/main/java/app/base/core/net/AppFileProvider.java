/*
 * Uses FileProvider's behaviour unchanged. Its two static methods have empty bodies.
 */
package app.base.core.net;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static void applyPadding(int left, int top) {}

    public static void applyScale(double scale) {}
}
