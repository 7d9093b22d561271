/*
 * Builds a vertical splash screen: a weighted container takes all the height left over above a
 * white 93.33dp bottom strip, which shows the app icon beside a name and a subtitle. The
 * constructor builds the layouts before the content views, because the icon and texts go into the
 * strip's row. It then fills the texts with defaults through bindText. Callers may later call
 * bindText with their own texts. When the instance was built with useCustomBottom set, they may
 * also replace the strip's contents with a custom view.
 */
package com.vivo.mobilead.splash;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.view.RoundImageView;

import utils.DensityUtils;
import utils.Logger;
import utils.StringUtils;

public class DefaultSplashView extends BaseSplashView {
    private RelativeLayout containerView;
    private LinearLayout contentLayout;
    private SplashBottomLayout bottomContainer;
    private RoundImageView iconView;
    private TextView titleView;
    private TextView subtitleView;
    /**
     * Set only by the constructor; when false, setCustomSplashBottomView keeps the default strip.
     */
    private boolean useCustomBottom = false;

    public DefaultSplashView(Context context, boolean useCustomBottom) {
        super(context);
        this.useCustomBottom = useCustomBottom;
        setOrientation(VERTICAL);
        int splashContainerHeight = DensityUtils.dp2px(getContext(), 80 * 1.2f);
        initLayouts();
        initContentViews();
        // Null arguments make bindText fall back to the app's label and the default welcome text,
        // so the strip is never blank after construction.
        bindText(null, null);
    }

    /**
     * 截断文本，空文本返回空串
     */
    private String truncateText(String text, int size) {
        // Empty or null input yields an empty string and never reaches StringUtils.truncate.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return StringUtils.truncate(text, size);
    }

    private void initLayouts() {
        containerView = new RelativeLayout(getContext());
        // MATCH_PARENT height with weight 1 lets the container take whatever height the
        // fixed-height bottom strip leaves in this vertical layout.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT, 1);
        containerView.setLayoutParams(params);

        addView(containerView);

        bottomContainer = new SplashBottomLayout(getContext());
        bottomContainer.setBackgroundColor(Color.WHITE);
        addView(bottomContainer);

        contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(HORIZONTAL);
        contentLayout.setGravity(Gravity.CENTER);
        // These are FrameLayout params because the row's parent is the bottom strip, a
        // FrameLayout; the 93.33dp height matches the strip's own height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(getContext(), 93.33f));
        contentLayout.setLayoutParams(layoutParams);
        bottomContainer.addView(contentLayout);
    }

    private void initContentViews() {
        // Corner radius works out to 10 × 1.2 × 2/3 = 8dp.
        iconView = new RoundImageView(getContext(), DensityUtils.dp2px(getContext(),
        10 * 1.2f * 2 / 3));
        LayoutParams iconParams = new LayoutParams(
                DensityUtils.dp2px(getContext(), 42.67f),
                DensityUtils.dp2px(getContext(), 42.67f));
        iconView.setLayoutParams(iconParams);
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        iconView.setImageDrawable(
                getContext().getApplicationInfo().loadIcon(getContext().getPackageManager()));
        LinearLayout textLayout = new LinearLayout(getContext());
        textLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams textLParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textLParams.setMargins(DensityUtils.dp2px(getContext(), 4f), 0, 0, 0);
        textLayout.setLayoutParams(textLParams);

        PackageManager pm = getContext().getPackageManager();
        Drawable d = pm.getApplicationIcon(getContext().getApplicationInfo());

        titleView = new TextView(getContext());
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setSingleLine();
        LayoutParams titleLParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(titleLParams);
        textLayout.addView(titleView);

        subtitleView = new TextView(getContext());
        subtitleView.setTextColor(Color.parseColor("#999999"));
        subtitleView.setSingleLine();
        LayoutParams subTitleLParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        subTitleLParams.setMargins(0, DensityUtils.dp2px(getContext(), 0f), 0, 0);
        subtitleView.setLayoutParams(subTitleLParams);
        textLayout.addView(subtitleView);

        // The icon is added first so it sits left of the text column in the horizontal, centered
        // row.
        contentLayout.addView(iconView);
        contentLayout.addView(textLayout);
    }

    /**
     * 使用自定义视图替换底部视图，视图为null时抛出异常
     */
    public void setCustomSplashBottomView(View customSplashBottomView) {
        // Null is rejected up front, even when useCustomBottom is false and nothing would be
        // replaced.
        if (customSplashBottomView == null) {
            throw new IllegalArgumentException("please check you customView is or null!");
        }
        // Only with useCustomBottom set are the default row and its icon and texts removed;
        // otherwise the call only logs.
        if (bottomContainer != null && useCustomBottom) {
            bottomContainer.removeAllViews();
            bottomContainer.addView(customSplashBottomView);
        }
        Logger.log(DefaultSplashView.class.getSimpleName(),
                "Create BottomView  from CustomView !!!");
    }

    public void bindText(String appName, String title) {
        String splashAppName;
        String splashAppTitle;
        // An empty or null appName falls back to the application's label from the package manager.
        if (TextUtils.isEmpty(appName)) {
            splashAppName = getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()).toString();
        } else {
            splashAppName = appName;
        }
        if (TextUtils.isEmpty(title)) {
            splashAppTitle = "欢迎使用";
        } else {
            splashAppTitle = title;
        }
        // The name is cut to 5 and the subtitle to 8, as StringUtils.truncate counts them, so they
        // fit the single-line views.
        splashAppName = truncateText(splashAppName, 5);
        splashAppTitle = truncateText(splashAppTitle, 8);
        // Sizes are given in dp, so they follow screen density but not the user's font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19.33f);
        titleView.setText(splashAppName);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        subtitleView.setText(splashAppTitle);
    }

    @Override
    public RelativeLayout getContainerView() {
        return containerView;
    }

    @Override
    public FrameLayout getBottomContainer() {
        return bottomContainer;
    }
}
