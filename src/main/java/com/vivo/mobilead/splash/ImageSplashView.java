/*
 * Builds a splash screen with an ad container and no bottom strip: getBottomContainer returns
 * null, so callers get no strip to fill. The constructor creates the container and a row before
 * initIconView, which puts the app icon and an empty text column into that row. The row copies the
 * default splash strip's white background and 93.33dp height.
 */
package com.vivo.mobilead.splash;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vivo.ad.view.RoundImageView;

import utils.DensityUtils;

public class ImageSplashView extends BaseSplashView {
    private RelativeLayout containerView;
    private LinearLayout contentLayout;
    private RoundImageView iconView;

    public ImageSplashView(Context context) {
        super(context);
        // Order matters here because initIconView adds into contentLayout, which initContainer
        // creates.
        setOrientation(VERTICAL);
        initContainer();
        initIconView();

    }
    private void initIconView(){
        // Corner radius is 10 × 1.2 × 2/3 = 8dp, the same as the default splash icon.
        iconView = new RoundImageView(getContext(),DensityUtils.dp2px(getContext(), 10f*1.2f*2/3));
        LayoutParams iconParams = new LayoutParams(
                DensityUtils.dp2px(getContext(), 42.67f),
                DensityUtils.dp2px(getContext(), 42.67f));

        iconView.setLayoutParams(iconParams);
        LinearLayout textLayout = new LinearLayout(getContext());
        textLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams textLParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLParams.setMargins(DensityUtils.dp2px(getContext(), 4f), 0, 0, 0);
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        textLayout.setLayoutParams(textLParams);

        iconView.setImageDrawable(getContext().getApplicationInfo().loadIcon(getContext().getPackageManager()));
        PackageManager pm = getContext().getPackageManager();
        Drawable d = pm.getApplicationIcon(getContext().getApplicationInfo());
        contentLayout.addView(iconView);
        contentLayout.addView(textLayout);
    }


    private void initContainer() {
        containerView = new RelativeLayout(getContext());
        // Weight 1 gives the container the spare height of this vertical layout on top of its
        // wrapped content.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, 1);
        containerView.setLayoutParams(params);

        contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(HORIZONTAL);
        contentLayout.setGravity(Gravity.CENTER);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(getContext(), 93.33f));
        contentLayout.setBackgroundColor(Color.WHITE);
        contentLayout.setLayoutParams(layoutParams);

        addView(containerView);
    }

    @Override
    public RelativeLayout getContainerView() {
        return containerView;
    }

    @Override
    public ViewGroup getBottomContainer() {
        return null;
    }
}
