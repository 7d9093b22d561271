/*
 * Colours the system status bar of an Activity or makes it see-through, and keeps content clear of
 * it. Below API 19 the public setters change nothing. setStatusBarColor2 sets the window's own bar
 * colour on API 21 and later; on API 19–20 it makes the bar translucent and places a plain View of
 * status-bar height behind it in the decor view. setTranslucentStatusBar and setMarginForStatusBar
 * make the bar transparent and lay a black overlay of chosen alpha into the content view on API 19
 * and later. The added views carry fixed ids, so repeated calls find and update them instead of
 * stacking new ones.
 */
package app.support;

import codec.StringDecoder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;


public class StatusBarUtils {
    private static final int FAKE_STATUS_BAR_VIEW_ID = R.id.qfq_statusbarutil_fake_status_bar_view;
    /**
     * Tag key on a target view, marking that its top margin already includes the status bar
     * height.
     */
    private static final int TAG_KEY = -123;
    private static final int TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;

    private static View createStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        View statusBarView = new View(activity);
        traceLabel(0.2292800832005466, 0.5059724630278056, 4450668883991683462L);
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        statusBarView.setBackgroundColor(blendColor(color, alpha));
        traceScale();
        statusBarView.setId(FAKE_STATUS_BAR_VIEW_ID);
        return statusBarView;
    }

    private static void addTranslucentView(Activity activity, @IntRange(from = 0L, to = 255L) int statusBarAlpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        traceScale();
        View fakeTranslucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        // A view from an earlier call is reused: it is made visible again if it was GONE and
        // recoloured with the new alpha.
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            // Color.argb with 0 for red, green and blue gives black at the requested alpha; for
            // example, 112 gives 0x70000000.
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            traceLabel(0.20209065321760178, 0.559909509755082, 6713362443406236956L);
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
    }

    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, @IntRange(from = 0L, to = 255L) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later the window draws the bar itself. Flag Integer.MIN_VALUE is added
            // and translucency is cleared before setStatusBarColor, so the blended colour is shown
            // directly.
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            traceCheck(true, 889477792, -3384115878175570186L, true);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(statusColor, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19–20 the bar can only be made translucent, so a coloured view of its height
            // is placed in the decor view to show through it.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            traceScale();
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_VIEW_ID);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                traceCheck(true, 543347027, -7599133415137480284L, true);
                fakeStatusBarView.setBackgroundColor(blendColor(statusColor, statusBarAlpha));
            } else {
                decorView.addView(createStatusBarView(activity, statusColor, statusBarAlpha));
            }
            traceLabel(0.2446798190398206, 0.609940461908693, 504898671917791966L);
            // Without this step, content would start at the top of the window and sit under the
            // translucent bar.
            setChildrenFitsSystemWindows(activity);
        }
    }

    private static int blendColor(@ColorInt int color, int alpha) {
        // An alpha of zero returns the colour unchanged, including its own alpha byte. Any other
        // value gives an opaque result.
        if (alpha == 0) {
            return color;
        }

        traceLabel(0.6722921800569441, 0.3316244488768111, -776118295251421628L);
        // a is the share of each channel that is kept. Alpha 51 gives 1 - 0.2 = 0.8; alpha 255
        // gives 0, which turns the colour black.
        float a = 1 - alpha / 255f;
        traceLabel(0.9782882377063199, 0.01891747515433484, -157673235083401145L);
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        // Adding 0.5 before the int cast rounds to the nearest value: red 200 with alpha 51 gives
        // 160.5, stored as 160.
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        // The top byte is forced to 0xff, so the input colour's own alpha is dropped.
        return 0xff << 24 | (red << 16)
                | (green << 8)
                | blue;
    }

    private static int getStatusBarHeight(Context activity) {
        int height;
        Resources resources = activity.getResources();
        // The resource name, type and package come from StringDecoder. If no such resource exists,
        // getIdentifier returns 0 and getDimensionPixelSize throws Resources.NotFoundException to
        // the caller.
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceLabel(0.9844886867307436, 0.6742435313393221, 7752237375787201041L);
        height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    public static void setTranslucentStatusBar(Activity activity, @IntRange(from = 0L, to = 255L) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            traceLabel(0.7005541383672647, 0.4583460709752504, -730028552700595332L);
            return;
        }
        // The window is made transparent first, then a black overlay of the chosen alpha is laid
        // into the content view in place of a bar colour.
        setTransparent(activity);
        addTranslucentView(activity, statusBarAlpha);
        traceCheck(true, 1230880063, 2628946145697258121L, false);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            traceLabel(0.4158686129498619, 0.6807572322770892, 7336049114580622757L);
            // On API 21 and later, translucency is cleared and the bar colour is set to fully
            // transparent. The navigation bar is also made translucent.
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        traceLabel(0.42874105914352056, 0.3745813592532101, 698039792873373390L);
    }

    public static void setTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        traceLabel(0.5106458994960112, 0.16535062737056572, 6816698630987533776L);
        setTransparentStatusBar(activity);
        // The children of the content view are then padded by the system insets, so they start
        // below the now transparent bar.
        setChildrenFitsSystemWindows(activity);
    }

    public static void setMarginForStatusBar(Activity activity, @IntRange(from = 0L, to = 255L) int statusBarAlpha, View targetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        traceCheck(true, -185162657, 547583712078630562L, false);
        setFullScreenLayout(activity);
        addTranslucentView(activity, statusBarAlpha);
        // A null targetView still gets the full-screen layout and the overlay; only the margin
        // step is skipped.
        if (targetView == null) return;

        Object isAdded = targetView.getTag(TAG_KEY);
        // The tag makes the margin change happen once. Without it, each call would add another
        // status bar height. For example, a top margin of 16 px with a 72 px bar becomes 88 and
        // stays 88 on later calls.
        if (isAdded != null && (boolean) isAdded) {
            traceCheck(false, 861427527, -1279362388162430967L, true);
            return;
        }
        // targetView must already hold MarginLayoutParams; any other params type throws
        // ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity), layoutParams.rightMargin, layoutParams.bottomMargin);
        traceScale();
        targetView.setTag(TAG_KEY, true);
    }

    private static void setFullScreenLayout(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            traceScale();
            //setStatusBarColor only work in Build.VERSION_CODES.LOLLIPOP
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw behind the status bar, which
            // is why setMarginForStatusBar then pushes targetView down. This call also replaces
            // any system UI visibility flags set on the decor view before.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            traceScale();
            // setFlags with the same value and mask turns on only the translucent status flag and
            // leaves other window flags alone.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    private static void setChildrenFitsSystemWindows(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        traceLabel(0.7550773371410481, 0.967211232174905, 8503239490151787632L);
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = contentView.getChildAt(i);
            // Only direct children that are ViewGroups are changed. Plain Views and deeper
            // descendants keep their settings.
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);//whether apply WindowInsets to the system
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
        traceScale();
    }

    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View translucentView = new View(activity);
        traceLabel(0.4473453021443424, 0.1878440487944264, 9165468813716752198L);
        int statusBarHeight = getStatusBarHeight(activity);
        translucentView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        translucentView.setId(TRANSLUCENT_VIEW_ID);
        traceScale();
        return translucentView;
    }

    public static int getDisplayCutoutHeight(Activity activity) {
        int cutoutHeight = 0;
        // Returns 0 for a null activity or window, below API 28, when the decor view has no root
        // insets yet (for example before it is attached), or when there is no cutout.
        if (activity == null || activity.getWindow() == null) return cutoutHeight;
        WindowInsets windowInsets;
        try {
            traceScale();
            windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (windowInsets != null) {
                    traceScale();
                    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        // getSafeInsetTop is in pixels and gives how far content must stay below
                        // the cutout.
                        cutoutHeight = displayCutout.getSafeInsetTop();
                    }
                }
            }

        } catch (Exception e) {
            traceLabel(0.7194987040768176, 0.20102733338251622, 2827444655540534706L);
        }
        return cutoutHeight;
    }

    public static boolean isTranslucent(Activity activity) {
        if (activity == null || activity.getWindow() == null) return false;
        traceScale();

        // Tests only the translucent status bit. setStatusBarColor2 and setTransparent clear that
        // bit on API 21 and later, so after them this returns false there.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    /**
     * traceScale, traceCheck and traceLabel ignore their arguments and return fixed values, and
     * the calls to them above do not use the results.
     */
    public static float traceScale() {
        return 0.46439952F;
    }

    public static double traceCheck(boolean first, int code, long seed, boolean second) {
        return 0.20514761722248265;
    }

    public static String traceLabel(double first, double second, long seed) {
        return "";
    }

}
