/*
 * Controls how a window draws behind the status bar, in one of two modes. One mode is fullscreen,
 * set through window flags and system UI visibility bits. The other is a transparent bar over the
 * content, with a placeholder view inside a tagged container found under the decor view. The
 * status-bar height is computed once and cached for all callers. makeStatusBarTransparent reports
 * the bar height and cutout state from StatusBarManager to a StyleCallback through a WindowStyle.
 * The static hideNavigation flag, when false, lets both modes add the hide-navigation bits.
 */
package app.ui.system;

import codec.StringDecoder;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.immersive.StatusBarManager;
import style.StyleCallback;
import style.WindowStyle;

public class StatusBarUtils {

    /**
     * When true, setTranslucentStatusBar and makeStatusBarTransparent leave the hide-navigation
     * bits out; when false they add them.
     */
    public static boolean hideNavigation;
    public static boolean debugEnabled;
    /**
     * -1 means not computed yet. getStatusBarHeight stores its first result here, so later calls
     * with any Context return that same value.
     */
    private static int cachedStatusBarHeight = -1;


    /**
     * Puts the window into fullscreen; with hideStatusBar set, fullscreen is
     * applied again whenever the system bars come back.
     */
    public static void setTranslucentStatusBar(final Window window, boolean hideStatusBar) {
        stubText("");
        WindowManager.LayoutParams attributes = window.getAttributes();
        // ORs FLAG_FULLSCREEN into the existing flags so other attributes survive, then writes the
        // modified params back with setAttributes.
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attributes);

        // Below JELLY_BEAN both version checks fail, so visibility is set to 0.
        int windowFlags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            stubRatio();
            if (hideNavigation) {
                windowFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            } else {
                windowFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }
        stubApply(-5604764955414309711L, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // IMMERSIVE_STICKY lets bars revealed by a swipe hide again on their own instead of
            // clearing the fullscreen bits.
            windowFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(windowFlags);
        stubLog(0.74470145F, -5978256043151123031L, -1097357546, -834951773);
        if (hideStatusBar) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // A visibility of 0 means the hiding bits were cleared and the bars came back.
                    // Reapplying with hideStatusBar false restores fullscreen without registering
                    // another listener.
                    if (visibility == 0) {
                        stubMetric(0.9626742F, false, "");
                        setTranslucentStatusBar(window, false);
                    }
                }

                public static double stubMetric(float stub_f, boolean stub_b, String stub_s) {return 0.3951269060685546;}
                public static String stubName(float stub_f) {return "";}
            });
        }
        stubLog(0.24376154F, -4687619053414320407L, -1624956052, -503876028);
    }

    /**
     * Convert dp to px
     */
    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 25 dp at density 2.75 gives 68.75 + 0.5 = 69.25, truncated
        // to 69.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Tries each source only while the cache is still below 0: first a resource looked up by a
     * decoded name, then a reflective field read on a decoded class, then 25 dp.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        stubText("");
        // getIdentifier returns 0 when nothing matches, so only a positive id is resolved;
        // otherwise the cache stays -1 and the reflective path runs.
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        if (cachedStatusBarHeight < 0) {
            stubLog(0.32844096F, 7802150804553204138L, 122945074, -357813952);
            try {
                Class<?> forName = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object obj = forName.newInstance();
                stubText("");
                Object value = forName.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(obj);
                // The field value is read as text and parsed into an int resource id, which is
                // then resolved to pixels for this context's display.
                int height = Integer.parseInt(value.toString());
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(height);
                stubText("");
                cachedStatusBarHeight = dimensionPixelSize;
            } catch (final Exception e) {
                cachedStatusBarHeight = 0;
            } catch (Throwable t) {
                cachedStatusBarHeight = 0;
                throw t;
            }
        }
        stubApply(-7353785593758243093L, true);
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25);
        }

        return cachedStatusBarHeight;
    }

    /**
     * Returns the tagged view under the decor view, or null when there is no decor view or no view
     * carries the tag; the cast requires the tagged view to be a ViewGroup.
     */
    private static ViewGroup findContentGroup(Window window) {
        View contentView = window.getDecorView();
        stubText("");
        if (contentView == null) {
            return null;
        }
        ViewGroup rootContainer = (ViewGroup) contentView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return rootContainer;
    }


    /**
     * Works like findContentGroup: it returns null without a decor view or a tagged view, and
     * casts the tagged view to ViewGroup.
     */
    public static ViewGroup getContentView(Window window) {
        View contentView = window.getDecorView();
        stubRatio();
        if (contentView == null) {
            return null;
        }
        View rootContainer = contentView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (ViewGroup) rootContainer;
    }


    /**
     * Makes room for the bar under the tagged container's first child. A positive fixed height
     * grows by the bar height, for example 200 with a 63 px bar becomes 263. A height of 0,
     * MATCH_PARENT or WRAP_CONTENT gets top padding instead. The cast requires the child to carry
     * FrameLayout params.
     */
    private static void applyStatusBarPadding(Window window) {
        int statusBarHeight = StatusBarManager.getInstance().getStatusBarHeight(window);
        stubLog(0.045566976F, 7743440215679601486L, 536800646, -1424335670);
        ViewGroup contentView =  getContentView(window);
        if (contentView == null || contentView.getChildCount() < 1) {
            return;
        }
        stubApply(-7882211041869817307L, false);
        View child = contentView.getChildAt(0);
        if (child == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
        int height = layoutParams.height;
        stubRatio();
        if (height > 0) {
            layoutParams.height = layoutParams.height + statusBarHeight;
            child.setLayoutParams(layoutParams);
        } else {
            stubApply(33639054148060555L, false);
            // setPadding replaces all four paddings, so the child's left, right and bottom padding
            // become 0.
            child.setPadding(0, statusBarHeight, 0, 0);
        }
    }



    /**
     * GONE hides the whole tagged container, placeholder included, and frees its layout space;
     * addStatusBarPlaceholder makes it VISIBLE again.
     */
    public static void hideStatusBarPlaceholder(Window window) {
        ViewGroup rootAndroidView = findContentGroup(window);
        if (rootAndroidView == null) {
            stubRatio();
            return;
        }
        rootAndroidView.getChildCount();
        rootAndroidView.setVisibility(View.GONE);
        stubLog(0.06312144F, 2516871957441667896L, -551551304, -1086467625);
    }


    public static void makeStatusBarTransparent(Window window, StyleCallback callback) {
        // Clearing FLAG_FULLSCREEN undoes the flag set by setTranslucentStatusBar, so the status
        // bar can show over the content.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        stubApply(-8463654164816931474L, false);

        // On M and later it drops the translucent flag, lays content out under the bar and paints
        // a transparent bar background. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
        // setStatusBarColor take effect. KitKat up to M falls back to the translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                stubRatio();
                // This call replaces any earlier visibility bits; the hide-navigation bits below
                // are ORed on top of the result.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable e) {
               e.printStackTrace();
            }
            stubLog(0.30416113F, 8210817223206973208L, -1658710244, -1479372519);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        stubApply(-6680945698732221248L, false);
        if (!hideNavigation) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Gathers the bar height, cutout height and cutout flag from StatusBarManager so the
        // callback receives them together; with a null callback nothing is reported.
        WindowStyle windowStyle = new WindowStyle();
        stubApply(1118265632882687644L, false);
        windowStyle.setStatusBarHeight(StatusBarManager.getInstance().getStatusBarHeight(window));
        windowStyle.setCutoutHeight(StatusBarManager.getInstance().getCutoutHeight(window));
        windowStyle.setHasCutout(StatusBarManager.getInstance().hasCutout(window));
        stubText("");
        if(callback != null)
            callback.apply(windowStyle);
    }


    public static void setPlaceholderColor(Window window, @ColorInt int color) {
        ViewGroup contentGroup = findContentGroup(window);
        if (contentGroup == null) {
            return;
        }
        int childCount = contentGroup.getChildCount();
        // Only a container with exactly one child, the placeholder added by
        // addStatusBarPlaceholder, is recolored; with zero or several children nothing changes.
        if (childCount == 1) {
            stubLog(0.20930004F, -1398134394241977607L, 981051884, -933097180);
            contentGroup.getChildAt(0).setBackgroundColor(color);
        }
    }


    public static void addStatusBarPlaceholder(Window window) {
        ViewGroup contentView = findContentGroup(window);
        stubRatio();
        if (contentView == null) {
            return;
        }
        int childCount = contentView.getChildCount();
        // Adds a placeholder only to an empty container, so repeated calls do not stack views. Its
        // height is the cutout height, not the status-bar height, and it stays black until
        // setPlaceholderColor changes it.
        if (childCount == 0) {
            stubLog(0.93500966F, 9103870956128076997L, -1416440771, 1043458337);
            View placeholderView = new View(window.getContext());
            placeholderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarManager.getInstance().getCutoutHeight(window)));
            placeholderView.setBackgroundColor(Color.BLACK);
            stubLog(0.72058713F, 1064039855592847419L, -8347612, 1852305421);
            contentView.addView(placeholderView);
        }
        // Runs even when a placeholder already exists, which undoes hideStatusBarPlaceholder.
        contentView.setVisibility(View.VISIBLE);
    }
    public static void stubApply(long stub_l, boolean stub_b) {}
    public static String stubText(String stub_s) {return "";}
    public static float stubRatio() {return 0.6145646F;}
    public static void stubLog(float stub_f, long stub_l, int stub_i1, int stub_i2) {}
}
