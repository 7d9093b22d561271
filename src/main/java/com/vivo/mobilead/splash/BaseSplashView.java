/*
 * Abstract LinearLayout base for splash screens; subclasses supply the container for the ad and a
 * bottom container, which ImageSplashView returns as null.
 */
package com.vivo.mobilead.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class BaseSplashView extends LinearLayout {
    public BaseSplashView(Context context) {
        super(context);
    }

    /**
     * 获取开屏的容器视图
     *
     * @return 容器视图
     */
    public abstract ViewGroup getContainerView();

    /**
     * 获取开屏底部视图容器
     *
     * @return 底部视图容器
     */
    public abstract ViewGroup getBottomContainer();
}
