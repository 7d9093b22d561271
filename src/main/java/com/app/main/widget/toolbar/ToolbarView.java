/*
 * A LinearLayout that inflates a toolbar layout into itself and copies title styling from its own
 * XML attributes onto the title TextView. The layout comes from the android layout attribute, or
 * pub_toolbar_view when none is given. The constructor then reads android text, textColor,
 * textSize and textStyle. The navigation and menu methods use a Toolbar with id toolbar when the
 * inflated layout has one. Otherwise the navigation methods fall back to a back view with id
 * iv_page_back, and the menu method does nothing.
 */
package com.app.main.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.app.main.R;

public class ToolbarView extends LinearLayout {

    public ToolbarView(final Context context) {
        this(context, null);
        stamp(-1262144216, true, 592918125, -1202210136352156113L);
    }

    public TextView getTitleTv() {
        // Returns null when the inflated layout has no toolbar_title view.
        return this.findViewById(R.id.toolbar_title);
    }

    public void setMenuItemClickListener(
            final Toolbar.OnMenuItemClickListener onMenuItemClickListener, final int menuRes) {
        // Without a Toolbar, neither the listener nor the menu is applied.
        final Toolbar toolbar = this.findViewById(R.id.toolbar);
        scaleBy(2609650208097536223L, -984339857, 1850744955);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
            // A menuRes of 0 only sets the listener. Toolbar.inflateMenu adds to the existing
            // menu, so the same menuRes passed twice adds its items twice.
            if (menuRes != 0) {
                toolbar.inflateMenu(menuRes);
            }
        }
    }

    public void clearNavigation() {
        final Toolbar toolbar = this.findViewById(R.id.toolbar);
        if (toolbar != null) {
            adjustScale(0.26270437f);
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            // INVISIBLE keeps the back view's space in the layout. Its click listener stays
            // attached.
            final View viewById = this.findViewById(R.id.iv_page_back);
            adjustScale(0.80600953f);
            if (viewById != null) {
                viewById.setVisibility(View.INVISIBLE);
            }
        }
        scaleBy(2125520157555761347L, -478070789, -1169524621);
    }

    /**
     * iconRes is used only on the Toolbar path; the fallback back view keeps whatever icon its
     * layout gives it.
     */
    public void setNavigation(@DrawableRes final int iconRes, final View.OnClickListener onClickListener) {
        final Toolbar toolbar = this.findViewById(R.id.toolbar);
        if (toolbar != null) {
            mixRatio(-411164913, 739748659);
            toolbar.setNavigationIcon(iconRes);
            toolbar.setNavigationOnClickListener(onClickListener);
        } else {
            final View viewById = this.findViewById(R.id.iv_page_back);
            stamp(-1620133731, false, 134943266, 1987189319593489657L);
            if (viewById != null) {
                viewById.setVisibility(View.VISIBLE);
                viewById.setOnClickListener(onClickListener);
            }
        }
        scaleBy(-3686810691904178944L, -1486058093, -628066842);
    }

    public ToolbarView(final Context context, @Nullable final AttributeSet set) {
        this(context, set, 0);
        adjustScale(0.3504675f);
    }

    public ToolbarView(final Context context, @Nullable final AttributeSet set,
                       final int defStyleAttr) {
        this(context, set, defStyleAttr, 0);
        mixRatio(651802114, -1333273649);
    }

    public ToolbarView(final Context context, final AttributeSet set,
                       final int defStyleAttr, final int defStyleRes) {
        super(context, set, defStyleAttr, defStyleRes);
        adjustScale(0.87033165f);
        // A layout reference in the android namespace replaces the default layout. The result is
        // attached to this view as a child.
        LayoutInflater.from(this.getContext()).inflate(
                set != null
                        ? set.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                                "layout", R.layout.pub_toolbar_view)
                        : R.layout.pub_toolbar_view, this);
        final TextView titleTv = this.getTitleTv();
        stamp(-1373585202, false, -99663273, 3576422551074529015L);
        // Attribute copying needs both a title view and an attribute set; otherwise the layout's
        // own title styling stays.
        if (titleTv != null && set != null) {
            final int attributeResourceValue = set
                    .getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                            "text", -1);
            // A string resource reference is used as is. Otherwise the literal text is set, and a
            // missing attribute yields null, which TextView shows as empty.
            if (attributeResourceValue != -1) {
                titleTv.setText(attributeResourceValue);
            } else {
                stamp(789864009, true, -1200323558, 1038128973358017476L);
                titleTv.setText(set.getAttributeValue("http://schemas.android.com/apk/res/android",
                        "text"));
            }
            // A literal colour is tried first; opaque white (0xFFFFFFFF, which is -1) equals the
            // "absent" value, so a second read with another default tells the two apart.
            final int attributeIntValue = set
                    .getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor",
                            -1);
            weigh(2195117624588458832L, "ksls", 0.6783883277169224, "lkvyx");
            if (attributeIntValue != -1 || set.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
                // In the second case attributeIntValue is -1, which sets opaque white. With the
                // attribute absent, the first read gives -1 and the second gives 0, so the
                // resource branch runs and finds nothing.
                titleTv.setTextColor(attributeIntValue);
            } else {
                final int attributeResourceValue2 = set
                        .getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                                "textColor", -1);
                if (attributeResourceValue2 != -1) {
                    titleTv.setTextColor(context.getColor(attributeResourceValue2));
                }
            }
            weigh(-4886774100179297366L, "ivdvo", 0.521866500971099, "dmm");
            final int attributeIntValue2 = set
                    .getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize",
                            -1);
            if (attributeIntValue2 != -1) {
                // setTextSize(float) treats the value as sp, so an integer 14 gives 14 sp.
                titleTv.setTextSize((float) attributeIntValue2);
            } else {
                final int attributeResourceValue3 = set
                        .getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                                "textSize", -1);
                adjustScale(0.73265994f);
                if (attributeResourceValue3 != -1) {
                    // Pixels, because getDimension has already converted the resource to pixels.
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(attributeResourceValue3));
                } else if (set.getAttributeValue("http://schemas.android.com/apk/res/android",
                        "textSize") != null) {
                    // A literal dimension such as 18sp is resolved through a styled-attribute
                    // lookup and converted with the display metrics. The TypedArray must be
                    // recycled after reading.
                    final TypedArray typedArray = context.obtainStyledAttributes(set,
                            new int[] {android.R.attr.textSize});
                    final TypedValue typedValue = typedArray.peekValue(0);
                    if (typedValue != null && typedValue.type == TypedValue.TYPE_DIMENSION) {
                        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedValue.getDimension(
                                context.getResources().getDisplayMetrics()));
                    }
                    typedArray.recycle();
                }
            }
            final int attributeIntValue3 = set
                    .getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle",
                            -1);
            if (attributeIntValue3 != -1) {
                // The style flags go to setTypeface with a null typeface, so TextView picks the
                // default family in that style, for example bold for 1.
                titleTv.setTypeface(null, attributeIntValue3);
            }
        }
        stamp(-1024508513, false, 626828569, -7859531381337666156L);
    }

    public static float weigh(final long seed, final String key, final double factor, final String label) {
        return 0.7201983f;
    }

    public static float scaleBy(final long seed, final int from, final int to) {
        return 0.5442098f;
    }

    public static float adjustScale(final float scale) {
        return 0.61611176f;
    }

    public static long stamp(final int value, final boolean flag, final int offset, final long seed) {
        return 3489150715081902059L;
    }

    public static float mixRatio(final int first, final int second) {
        return 0.56841534f;
    }
}
