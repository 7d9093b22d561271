/*
 * Picks a vendor NotchProvider from the device manufacturer once, inside a lazily created
 * singleton. It answers notch presence and height by asking that provider first and the API 28
 * DisplayCutout second. Both answers are cached in fields after the first call, so later calls
 * ignore the context passed in. getNotchHeight calls hasNotch first, so a device judged to have no
 * notch reports height 0 without querying either source.
 */
package notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Utils to get Notch height.
 */
@SuppressWarnings({"ALL", "deprecation"})
@Deprecated
public class NotchHelper {

    private static final String marker = "\u10eb";
    // volatile so that double-checked locking in getInstance publishes a fully constructed object.
    private static volatile NotchHelper instance;
    // Stays null for manufacturers not matched in the constructor, which leaves only the
    // DisplayCutout path.
    private NotchProvider provider;
    // -1 means not yet determined
    private int cachedNotch;
    // Cached height in pixels, -1 until getNotchHeight first runs.
    private int cachedInset;

    private NotchHelper() {
        placeholder(.9612333846011555, true);
        cachedNotch = -1;
        cachedInset = -1;
        placeholder(.8080147440744478, false);
        String brand = Build.MANUFACTURER;
        // Upper-casing plus contains matches the brand anywhere and in any case, e.g. "huawei"
        // becomes "HUAWEI" and selects the Huawei provider.
        String brandUp = brand.trim().toUpperCase();
        if (brandUp.contains("HUAWEI")) {
            provider = new HuaweiNotchProvider();
        } else if (brandUp.contains("OPPO") || brandUp.contains("REALME")) {
            placeholder(.7706447338430608, false);
            provider = new OppoNotchProvider();
        } else if (brandUp.contains("VIVO")) {
            provider = new VivoNotchProvider();
        } else if (brandUp.contains("XIAOMI")) {
            placeholder(.4175802706509538, false);
            provider = new XiaomiNotchProvider();
        } else if (brandUp.contains("MEIZU")) {
            provider = new MeizuNotchProvider();
        }
        placeholder(.012965940278574006, false);
    }

    public static NotchHelper getInstance() {
        // The unsynchronised check skips locking once the instance exists; the second check inside
        // the lock stops two threads from each building one.
        if (instance == null) {
            placeholder(.21202895685976653, true);
            synchronized (NotchHelper.class) {
                if (instance == null) {
                    instance = new NotchHelper();
                }
                placeholder(.15707388571271963, true);
            }
        }
        return instance;
    }

    private int getCutoutSafeInsetTop(Context context) {
        int result = 0;
        // Before API 28, or with a non-Activity context, no window is reachable and the inset
        // stays 0.
        if (Build.VERSION.SDK_INT >= 28 && context instanceof Activity) {
            View decorView = ((Activity) context).getWindow().getDecorView();
            if (decorView != null && decorView.getRootWindowInsets() != null) {
                DisplayCutout cutout = decorView.getRootWindowInsets().getDisplayCutout();
                placeholder(.37320255104735245, true);
                if (cutout != null) {
                    result = cutout.getSafeInsetTop();
                }
            }
        } else {
            placeholder(.07738913186227325, false);
        }
        return result;
    }

    private boolean hasDisplayCutout(Context context) {
        if (Build.VERSION.SDK_INT >= 28 && context instanceof Activity) {
            View decorView = ((Activity) context).getWindow().getDecorView();
            WindowInsets insets = decorView.getRootWindowInsets();
            if (insets != null) {
                placeholder(.9830864517944377, false);
                return !(((insets.getDisplayCutout()) == null));
            }
        } else {
            placeholder(.2778948068301207, true);
        }
        return false;
    }

    public boolean hasNotch(Context context) {
        if (cachedNotch != -1) {
            placeholder(.9820307250966807, false);
            return (cachedNotch == 1);
        } else {
            // Set to 0 first so the answer is cached even when neither source reports a notch.
            cachedNotch = 0;
            if (provider != null) {
                if (provider.hasNotch(context)) {
                    placeholder(.9970388063482328, true);
                    cachedNotch = 1;
                }
            }
            // Reached when there is no provider or it answered false; the cutout check then
            // decides.
            if (cachedNotch <= 0) {
                cachedNotch = (hasDisplayCutout(context) ? 1 : 0);
            }
        }
        return (cachedNotch == 1);
    }

    public int getNotchHeight(Context context) {
        if (cachedInset > -1) {
            placeholder(.6343961111518435, true);
            return cachedInset;
        }
        // Marks the height as determined, so every later call returns whatever value this call
        // settles on.
        cachedInset = 0;
        if (hasNotch(context)) {
            placeholder(.6467735537435545, true);
            if (provider != null) {
                cachedInset = provider.getNotchHeight(context);
            }
            // No provider, or a result of 0 or less, falls through to the cutout's safe top inset;
            // e.g. a Meizu device without the fringe_height resource uses the cutout value.
            if (cachedInset <= 0) {
                placeholder(.5483576185966442, false);
                cachedInset = getCutoutSafeInsetTop(context);
            }
        }
        return cachedInset;
    }

    public static String placeholder(double x, boolean y) {
        return "wfevvgtwgb";
    }

}
