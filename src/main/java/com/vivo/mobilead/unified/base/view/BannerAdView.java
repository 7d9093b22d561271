/*
 * Draws a banner ad inside a white box sized from the screen's shorter side and reports taps to a
 * FileUtils listener. initViews builds every layer once: a full-size image at the back, then an
 * icon, an action button and a title/description column, then a close button and an ad mark.
 * bindData picks which layers show from the ad's type and material, labels the button from install
 * and deeplink state, and fills the mark. adjustLayoutPosition, called once the view is on screen,
 * moves the mark and close button to the top or bottom edge.
 */
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdMaterial;
import com.vivo.ad.model.Deeplink;
import com.vivo.ad.model.NormalAppInfo;
import com.vivo.ad.view.RoundImageView;
import com.vivo.mobilead.unified.base.view.banner.BaseBannerView;

import click.BaseClickListener;

import image.ImageLoader;

import listener.FileUtils;
import listener.OnViewClickListener;

import utils.AppBridgeUtils;
import utils.AssetUtils;
import utils.ButtonStyleUtils;
import utils.DensityUtils;
import utils.PackageUtils;
import utils.StringUtils;
import utils.UserManager;

public class BannerAdView extends BaseBannerView {

    /**
     * The ids are generated once per class so the text column can be placed with RIGHT_OF and
     * LEFT_OF rules relative to the icon and the button.
     */
    private static final int ICON_VIEW_ID = UserManager.generateViewId();
    private static final int BUTTON_VIEW_ID = UserManager.generateViewId();
    private RelativeLayout container;
    private RoundImageView iconView;
    private ImageView imageView;
    private ActionButton actionButton;
    private TextView titleView;
    private TextView descriptionView;
    private RelativeLayout.LayoutParams closeParams;
    private RelativeLayout.LayoutParams adInfoBarParams;
    private ImageView closeButton;
    private int closeWidth;
    private int closeHeight;
    private com.vivo.ad.view.AdMarkView adInfoBar;
    private ADItemData itemData;
    /**
     * Null until setBannerClickListener is called; every click path checks it first, so taps
     * before then are dropped.
     */
    private FileUtils bannerClickListener;

    // 为true时仅应用类广告展示应用样式，其余只展示图片
    private boolean isAppStyle = true;

    public BannerAdView(Context context, boolean style) {
        this(context);
        // Assigned after this(context) has built the views; it is read only in bindData, after
        // construction.
        this.isAppStyle = style;
    }

    /**
     * Field initializers run before the three-argument constructor body calls initViews, so this
     * listener already exists when initViews attaches it.
     */
    private BaseClickListener clickListener = new BaseClickListener() {
        @Override
        public void onSingleClick(View view) {
            if (bannerClickListener != null && view != null) {
                // A box tap passes the touch coordinates kept by the base class; a close tap opens
                // feedback when the ad carries any feedback entries and closes otherwise.
                if (view == container) {
                    bannerClickListener.onAdClick(downX, downY, upX, upY);
                } else if (view == closeButton) {
                    if (itemData != null && itemData.getFeedbacks() != null && itemData.getFeedbacks().size() > 0) {
                        bannerClickListener.onFeedback();
                    } else {
                        bannerClickListener.onClose();
                    }
                }
            }
        }
    };

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 获取横幅的默认宽度
     * 横幅宽度为屏幕宽高中的较小值
     *
     * @return 广告宽度
     */
    @Override
    public int getDefaultWidth() {
        // Example: a 1080×2340 screen gives 1080 in either orientation.
        return Math.min(AppBridgeUtils.getScreenWidth(), AppBridgeUtils.getScreenHeight());
    }

    /*
     * 横幅高度按宽度的17/108计算
     * */
    @Override
    public int getDefaultHeight() {
        // With a width of 1080 px, 1080 × 17 / 108 = 170 px; the cast truncates any fraction
        // toward zero.
        return (int) ((getDefaultWidth() * 17f) / 108f);
    }


    /**
     * 设置横幅的点击监听
     */
    @Override
    public void setBannerClickListener(FileUtils bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    /**
     * 重新设置横幅的布局参数
     */
    @Override
    public void resetLayoutParams() {
        // Replaces any earlier params with full-size params typed for a RelativeLayout parent.
        setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void bindData(@NonNull ADItemData data) {
        itemData = data;
        AdMaterial materials = data.getAdMaterial();
        // Without at least one image URL nothing is bound and the views keep their earlier state;
        // only the first URL is used.
        if (materials != null && materials.getImageUrls() != null && materials.getImageUrls().size() > 0) {
            String title = materials.getTitle();
            String desc = materials.getDescription();
            String imageUrl = (String) materials.getImageUrls().get(0);
            Bitmap bitmap = ImageLoader.getInstance().getBitmap(imageUrl);
            // In app style only app, rpk and appointment ads get the icon, text and button; every
            // other ad shows the bare image.
            if(isAppStyle){
                if (data.isAppAd() || data.isRpkAd() || data.isAppointmentAd()) {
                    showAppMaterial(bitmap, title, desc);
                } else {
                    showImageOnly(bitmap);
                }
            }else{
                // Without app style every ad takes the app-material path and the close button is
                // hidden.
                showAppMaterial(bitmap, title, desc);
                closeButton.setVisibility(View.GONE);
            }
            // Runs only when an image URL was present, so the mark stays empty for ads without
            // one.
            bindAdInfo(data);
        }
    }

    /*
     * 横幅位于屏幕上半部分时，广告标识和关闭按钮放在底部，否则放在顶部
     * */
    @Override
    public void adjustLayoutPosition() {
        // location[1] is the view's top edge in screen pixels.
        int[] location = AppBridgeUtils.getLocationOnScreen(this);
        int orientations = AppBridgeUtils.getScreenHeight();
        // The shorter screen side is the reference in either orientation.
        orientations = Math.min(orientations, AppBridgeUtils.getScreenWidth());
        if (location.length > 1) {
            if (orientations > 0) {
                // Example: with a reference of 1080, a top at y = 400 gives 800 < 1080, so the
                // mark and close button go to the bottom edge; y = 600 gives 1200, which sends
                // them to the top. A reference of 0 changes nothing.
                if (location[1] * 2 < orientations) {
                    layoutBottom();
                } else {
                    layoutTop();
                }
            }
        }
    }

    private void bindAdInfo(ADItemData data) {
        if (data != null) {
            // The logo bitmap comes from the image loader by URL; the text and tag are passed on
            // as the ad supplies them.
            adInfoBar.setMarkInfo(ImageLoader.getInstance().getBitmap(data.getAdLogo()), data.getAdText(), data.getTag());
        }
    }

    private void layoutTop() {
        // Fresh params drop the rules set in initViews, including the mark's right alignment and
        // the close button's right margin; both views now sit on the top edge, the mark at the
        // left and the close button at the right.
        adInfoBarParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        adInfoBarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adInfoBarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        adInfoBar.setLayoutParams(adInfoBarParams);

        closeParams = new RelativeLayout.LayoutParams(closeWidth, closeHeight);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeButton.setLayoutParams(closeParams);
    }

    private void layoutBottom() {
        // Mirrors layoutTop, with both views pinned to the bottom edge.
        adInfoBarParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        adInfoBarParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adInfoBarParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        adInfoBar.setLayoutParams(adInfoBarParams);

        closeParams = new RelativeLayout.LayoutParams(closeWidth, closeHeight);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeButton.setLayoutParams(closeParams);
    }

    private void showAppMaterial(Bitmap bitmap, String title, String desc) {
        // Material type 20 uses the bitmap as a small icon beside a title cut to 8 and a
        // description cut to 15; any other type stretches it over the whole box and hides the
        // text.
        if (itemData.getMaterialType() == 20) {
            iconView.setImageBitmap(bitmap);
            title = truncateText(title, 8);
            desc = truncateText(desc, 15);
            titleView.setText(title);
            descriptionView.setText(desc);
            iconView.setVisibility(VISIBLE);
            titleView.setVisibility(VISIBLE);
            descriptionView.setVisibility(VISIBLE);
            imageView.setVisibility(GONE);
        } else {
            imageView.setImageBitmap(bitmap);
            imageView.setVisibility(VISIBLE);
            iconView.setVisibility(GONE);
            titleView.setVisibility(GONE);
            descriptionView.setVisibility(GONE);
        }
        // Ad style 6 hides the action button; otherwise it is shown and setInstallBtnStyle chooses
        // its label.
        if(6 == itemData.getAdStyle()){
            actionButton.setVisibility(GONE);
        }else{
            actionButton.setVisibility(VISIBLE);
            setInstallBtnStyle(getContext());
        }
    }

    private void showImageOnly(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(VISIBLE);
        // The action button is hidden too, so a non-app ad in app style has only the box and close
        // button to tap.
        actionButton.setVisibility(GONE);
        iconView.setVisibility(GONE);
        titleView.setVisibility(GONE);
        descriptionView.setVisibility(GONE);
    }

    /**
     * 初始化UI
     */
    private void initViews(Context context) {
        container = new RelativeLayout(context);
        container.setBackgroundColor(Color.WHITE);
        // The box size is read from the screen once here; nothing shown resizes it later.
        int defaultWidth = getDefaultWidth();
        int defaultHeight = getDefaultHeight();

        //将广告位加载入广告条容器
        RelativeLayout adLayout = new RelativeLayout(context);
        addView(adLayout);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(defaultWidth, defaultHeight);
        // The box gets fixed pixel width and height, apart from whatever size this view itself
        // takes.
        adLayout.addView(container, adParams);

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Being added first, the image lies behind every later child.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container.addView(imageView, params);

        //容器中添加图标
        iconView = new RoundImageView(context, DensityUtils.dip2px(context, 7.67f));
        RelativeLayout.LayoutParams iconParam = new RelativeLayout.LayoutParams(
                DensityUtils.dip2px(context, 40),
                DensityUtils.dip2px(context, 40));
        iconParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        iconParam.addRule(RelativeLayout.CENTER_VERTICAL);
        // The icon is 40dp square, 17dp from the left edge and centered vertically.
        iconParam.leftMargin = DensityUtils.dip2px(context, 17);
        iconView.setId(ICON_VIEW_ID);
        container.addView(iconView, iconParam);

        // 容器中添加按钮
        actionButton = new ActionButton(context);
        RelativeLayout.LayoutParams buttonParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        buttonParam.addRule(RelativeLayout.CENTER_VERTICAL);
        buttonParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        buttonParam.rightMargin = DensityUtils.dip2px(context, 23.33f);

        actionButton.setId(BUTTON_VIEW_ID);//设置ID以便文案布局根据id定位在按钮左侧
        container.addView(actionButton, buttonParam);

        LinearLayout titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout titleDescLayout = new LinearLayout(context);
        titleDescLayout.setOrientation(LinearLayout.VERTICAL);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.67f);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        titleView.setSingleLine(true);
        descriptionView = new TextView(context);
        descriptionView.setSingleLine(true);
        descriptionView.setTextColor(Color.parseColor("#999999"));
        descriptionView.setEllipsize(TextUtils.TruncateAt.END);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.67f);
        titleDescLayout.addView(titleView);
        titleDescLayout.addView(descriptionView);

        //容器中添加文案UI
        RelativeLayout.LayoutParams titleDescParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleDescParam.leftMargin = DensityUtils.dip2px(context, 6.67f);
        titleDescParam.rightMargin = DensityUtils.dip2px(context, 11.67f);
        titleDescParam.addRule(RelativeLayout.RIGHT_OF, ICON_VIEW_ID);
        // Between the icon and the button, single-line text that still runs out of width ends with
        // an ellipsis, after the character cuts in showAppMaterial.
        titleDescParam.addRule(RelativeLayout.LEFT_OF, BUTTON_VIEW_ID);
        titleDescParam.addRule(RelativeLayout.CENTER_VERTICAL);
        container.addView(titleDescLayout, titleDescParam);
        // 关闭按钮，使用正常状态下的
        closeWidth = DensityUtils.dp2px(context, 60 / 3f);
        closeHeight = DensityUtils.dp2px(context, 60 / 3f);
        closeButton = new ImageView(context);
        // The first placement is top-left; layoutTop and layoutBottom later replace these params.
        closeParams = new RelativeLayout.LayoutParams(closeWidth, closeHeight);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        //增加横幅关闭图标的右外边距
        closeParams.rightMargin = DensityUtils.dip2px(getContext(), 60 / 3f);
        closeButton.setImageBitmap(
                AssetUtils.loadBitmap(context, "vivo_module_biz_ui_banner_close_bg_normal.png"));
        container.addView(closeButton, closeParams);
        // 广告信息
        adInfoBar = new com.vivo.ad.view.AdMarkView(context);
        // All eight radii are zero, so the mark's background has square corners.
        adInfoBar.setRoundBackground(Color.parseColor("#26000000"),
                new float[]{0, 0, 0, 0, 0, 0, 0, 0});
        adInfoBar.setTextStyle(10, Color.WHITE);
        adInfoBarParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        adInfoBarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adInfoBarParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        container.addView(adInfoBar, adInfoBarParams);
        // 增加点击响应
        container.setOnClickListener(clickListener);

        actionButton.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v, int mouseDownXOffset, int mouseUpXOffset) {
                // Passes the box's down coordinates together with the x offsets the button
                // reports.
                if (bannerClickListener != null) {
                    bannerClickListener.onButtonClick(downX,
                            downY, mouseDownXOffset, mouseUpXOffset);
                }
            }
        });
        closeButton.setOnClickListener(clickListener);
    }

    private void setInstallBtnStyle(Context context) {
        // The last argument of every style call is true only for material type 20, the icon
        // layout.
        int materialType = itemData.getMaterialType();
        NormalAppInfo appInfo = itemData.getNormalAppInfo();
        // With no app info no label is chosen here, and only the rpk step below can style the
        // button.
        if (appInfo != null) {
            // Appointment ads check the appointment package: if it is installed the button gets
            // the open label, otherwise the reservation label.
            if(itemData.isAppointmentAd()){
                //预约
                if (PackageUtils.isAppInstalled(getContext(),appInfo.getAppointmentPackage())) {
                    ButtonStyleUtils.applyButtonStyle(actionButton, context, "立即打开", 20 == materialType);
                } else {
                    ButtonStyleUtils.applyButtonStyle(actionButton, context, "立即预约", 20 == materialType);
                }
            }else{
                // An installed app gets the details label when the normal deeplink has status 1
                // and the open label otherwise; an app that is not installed gets the install
                // label.
                if (PackageUtils.isAppInstalled(context, appInfo.getAppPackage())) {
                    Deeplink normalDeeplink = itemData.getNormalDeeplink();
                    if (normalDeeplink != null && 1 == normalDeeplink.getStatus()) {
                        ButtonStyleUtils.applyButtonStyle(actionButton, context, "查看详情", 20 == materialType);
                    } else {
                        ButtonStyleUtils.applyButtonStyle(actionButton, context, "立即打开", 20 == materialType);
                    }
                } else {
                    ButtonStyleUtils.applyButtonStyle(actionButton, context, "点击安装", 20 == materialType);
                }
            }
        }
        // RPK广告且深链可用时，按钮显示查看详情
        Deeplink rpkDeeplink = itemData.getRpkDeeplink();
        boolean isRpkStatus = rpkDeeplink != null && 1 == rpkDeeplink.getStatus();
        // Runs after the branches above, so for an rpk ad with a status-1 deeplink the details
        // label replaces any earlier label.
        if (itemData.isRpkAd() && isRpkStatus) {
            ButtonStyleUtils.applyButtonStyle(actionButton, context, "查看详情", 20 == materialType);
        }
    }

    private String truncateText(String text, int size) {
        // There is no empty check here, unlike in the splash views; the text goes straight to
        // StringUtils.truncate.
        return StringUtils.truncate(text, size);
    }

}
