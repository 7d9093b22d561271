/*
 * A FrameLayout strip that sets its own size, full width by 93.33dp, at construction, so a
 * vertical LinearLayout parent can add it without passing params.
 */
package com.vivo.mobilead.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import utils.DensityUtils;

public class SplashBottomLayout extends FrameLayout {

    public SplashBottomLayout(Context context) {
        this(context, null);
    }

    public SplashBottomLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashBottomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These are LinearLayout params because the strip sits in a vertical LinearLayout; an
        // addView call with explicit params would replace them.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(getContext(), 93.333336f));
        setLayoutParams(layoutParams);
    }
}
