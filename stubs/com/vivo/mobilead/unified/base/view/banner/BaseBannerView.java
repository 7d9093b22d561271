// Stand-in for the vivo ad SDK's banner view base (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.mobilead.unified.base.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.vivo.ad.model.ADItemData;

import listener.FileUtils;

public abstract class BaseBannerView extends RelativeLayout {
    /** Where the last touch went down and came up, on screen. */
    protected int downX;
    protected int downY;
    protected int upX;
    protected int upY;

    public BaseBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getRawX();
            downY = (int) event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            upX = (int) event.getRawX();
            upY = (int) event.getRawY();
        }
        return super.onInterceptTouchEvent(event);
    }

    public abstract int getDefaultWidth();

    public abstract int getDefaultHeight();

    public abstract void setBannerClickListener(FileUtils bannerClickListener);

    public abstract void resetLayoutParams();

    public abstract void bindData(ADItemData data);

    public abstract void adjustLayoutPosition();
}
