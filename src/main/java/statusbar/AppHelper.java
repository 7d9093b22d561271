package statusbar;

/**
 * The cutout of one device maker on API 26 and 27 (StatusBarManager tells the maker by DeviceVendor), measured by the
 * maker's own notch query.
 */
public class AppHelper extends CutoutStatusBar {
}
