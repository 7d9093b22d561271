/*
 * A FrameLayout subclass that adds no behavior: the one- and two-argument constructors chain to
 * the three-argument one with null attributes and style 0.
 */
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VivoNativeAdContainer extends FrameLayout {

    public VivoNativeAdContainer(@NonNull Context context) {
        this(context, null);
    }

    public VivoNativeAdContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VivoNativeAdContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
