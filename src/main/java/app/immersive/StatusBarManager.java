/*
 * Chooses one status-bar styling implementation from the API level and device vendor checks, then
 * forwards activity styling, fullscreen and cutout queries to it. A single shared instance is
 * created through double-checked locking on a volatile field, and the chosen implementation stays
 * in it for the life of the process. The implementation is built lazily by whichever public method
 * runs first, so each entry point calls initImpl before touching impl. The attach-listener methods
 * run the matching direct call each time the activity's decor view is attached to a window.
 */
package app.immersive;

import codec.StringDecoder;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.ui.system.DeviceVendor;
import app.ui.system.StatusBarUtils;


import statusbar.AltSystemPropertyStatusBar;
import statusbar.AppBridgeUtils;
import statusbar.AppHelper;
import statusbar.CutoutStatusBar;
import statusbar.ExactVendorStatusBar;
import statusbar.FileUtils;
import statusbar.RewardVideoAd2;
import statusbar.SystemPropertyStatusBar;

import barstyle.StatusBarImpl;
import style.StyleCallback;

public class StatusBarManager {
    private static final int SDK_INT = Build.VERSION.SDK_INT;

    /**
     * Chosen once by initImpl and never replaced; all styling and cutout calls are forwarded here.
     */
    private StatusBarImpl impl = null;

    private boolean cutoutChecked;
    private boolean cachedHasCutout;

    public static final String ENCODED_KEY_A =
            StringDecoder.decode(new byte[]{67, (byte) 174, 89, (byte) 162, 69, (byte) 158, 78,
                    (byte) 174, 67, (byte) 181, 76, (byte) 168, 67, (byte) 164, 95}, new byte[]{45,
                    (byte) 193});
    public static final String ENCODED_KEY_B =
            StringDecoder.decode(new byte[]{94, 109, 69, 110, 72, 99, 88, 93, 73, 109, 68, 118, 75,
                    107, 68, 103, 88}, new byte[]{42, 2});

    /**
     * Volatile so a thread that skips the lock in getInstance sees a fully built object.
     */
    private static volatile StatusBarManager instance;

    private StatusBarManager() {
    }

    // Picks the implementation by API level and device vendor
    private void initImpl(Window w) {
        // Keeps the first choice, so later calls with another Window do not re-select.
        if (impl != null) {
            return;
        }

        // Below API 26 no vendor check is made and the generic implementation is used.
        if (SDK_INT < 26) {
            impl = new AppBridgeUtils();
        } else {
            DeviceVendor deviceVendor = DeviceVendor.getInstance();
            // On API 26 and 27 the vendor checks run in this fixed order and the first match wins,
            // so a device passing both isTargetVendor and hasSystemProperty gets FileUtils.
            if (SDK_INT < Build.VERSION_CODES.P) {
                if (deviceVendor.isTargetVendor()) {
                    impl = new FileUtils();
                } else if (deviceVendor.hasSystemProperty()) {
                    impl = new SystemPropertyStatusBar();
                } else if (deviceVendor.hasSystemPropertyAlt()) {
                    impl = new AltSystemPropertyStatusBar();
                } else if (deviceVendor.isTargetVendorExact()) {
                    impl = new ExactVendorStatusBar();
                } else if (deviceVendor.isVendorByBuild()) {
                    impl = new AppHelper();
                } else {
                    impl = new AppBridgeUtils();
                }
            } else {
                // From API 28 on, only the isTargetVendor check decides between the two remaining
                // implementations.
                if (deviceVendor.isTargetVendor()) {
                    impl = new CutoutStatusBar();
                } else {
                    impl = new RewardVideoAd2();
                }
            }
        }
    }

    public static StatusBarManager getInstance() {
        // Every call turns debug output on, so setDebugEnabled(false) only sticks if it runs after
        // getInstance, as in getInstance().setDebugEnabled(false).
        StatusBarUtils.debugEnabled = true;
        if (instance == null) {
            synchronized (StatusBarManager.class) {
                if (instance == null) {
                    instance = new StatusBarManager();
                }
            }
        }
        return instance;
    }

    private boolean isPortrait(Activity activity) {
        Configuration config = activity.getResources().getConfiguration();
        // Only ORIENTATION_PORTRAIT counts; square or undefined orientations fall to the landscape
        // branch of applyByOrientation.
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void applyImmersive(Activity activity, StyleCallback callback) {
        if (impl == null) {
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.applyStyle(activity, callback);
        }
    }

    public void applyDefault(Activity activity) {
        applyByOrientation(activity, null);
    }

    public void applyOnAttach(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Each call adds another listener that is never removed, so two calls on one activity
        // style it twice on every attach.
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyDefault(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void applyByOrientation(Activity activity, StyleCallback callback) {
        if (impl == null) {
            initImpl(activity.getWindow());
        }

        if (impl == null) {
            return;
        }

        // Orientation is read at call time, so when run from an attach listener it reflects the
        // configuration at attachment.
        boolean portrait = isPortrait(activity);
        if (portrait) {
            impl.applyPortraitStyle(activity, callback);
        } else {
            impl.applyLandscapeStyle(activity, callback);
        }
    }

    public void applyAfterAttach(Activity activity, StyleCallback callback) {
        View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyByOrientation(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void applyWithDefaults(Activity activity) {
        applyImmersive(activity, null);
    }

    /**
     * Same attach pattern as applyOnAttach, but forwards the callback to applyStyle instead of
     * choosing by orientation.
     */
    public void applyAfterAttachCallback(Activity activity, StyleCallback callback) {
        View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyImmersive(activity, callback);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void applyDefaultOrientation(Activity activity) {
        applyDefault(activity);
    }

    /**
     * Needs no implementation; the height comes straight from the window's context.
     */
    public int getStatusBarHeight(Window w) {
        return StatusBarUtils.getStatusBarHeight(w.getContext());
    }

    public int getCutoutHeight(Window w) {
        if (impl == null) {
            initImpl(w);
        }
        // Zero stands for no cutout when no implementation is available.
        if (impl == null) {
            return 0;
        }
        return impl.cutoutHeight(w);
    }

    public void applyOnAttachDefault(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyWithDefaults(activity);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Fullscreen styling ignores orientation and callbacks and is left wholly to the chosen
     * implementation.
     */
    public void applyToFullscreen(Activity activity) {
        if (impl == null) {
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.applyFullscreen(activity);
        }
    }

    public StatusBarManager setDebugEnabled(boolean enabled) {
        StatusBarUtils.debugEnabled = enabled;
        return this;
    }

    public void applyWithCallback(Activity activity, StyleCallback callback) {
        if (impl == null) {
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.applyStyleWithCallback(activity, callback);
        }
    }

    public void applyPortraitDefault(Activity activity) {
        applyWithDefaults(activity);
    }

    // The result is only kept for good once no implementation is available
    public boolean hasCutout(Window w) {
        if (!cutoutChecked) {
            if (impl == null) {
                initImpl(w);
            }
            if (impl == null) {
                cutoutChecked = true;
                cachedHasCutout = false;
            } else {
                // While an implementation exists, cutoutChecked stays false, so every call asks
                // impl.hasCutoutOf again and the field only keeps the latest answer.
                cachedHasCutout = impl.hasCutoutOf(w);
            }
        }
        return cachedHasCutout;
    }

    /**
     * Same value as Build.VERSION_CODES.P, which initImpl compares against directly.
     */
    public static final int ANDROID_P_API = 28;
}
