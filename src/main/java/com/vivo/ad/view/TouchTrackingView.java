/*
 * Provides a clickable ad widget that passes the screen and view-local coordinates of the last
 * finger lift to its ADWidgetClickListener when a click fires. onTouchEvent saves the coordinates
 * before handing the event to super, which is where the click is dispatched, so onClick reports
 * the current gesture.
 */
package com.vivo.ad.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.mobilead.unified.interstitial.view.BaseAdWidgetView;

import widget.ADWidgetClickListener;

public class TouchTrackingView extends BaseAdWidgetView implements View.OnClickListener {
    /**
     * All four coordinates stay 0 until the first ACTION_UP. A click triggered without touch, such
     * as performClick, reports zeros or the previous gesture's values.
     */
    private int localX = 0;
    private int localY = 0;
    private int rawX = 0;
    private int rawY = 0;
    private ADWidgetClickListener widgetClickListener;

    public TouchTrackingView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (widgetClickListener != null) {
            // If no listener is set, the click is dropped without any effect.
            widgetClickListener.onWidgetClick(v, rawX, rawY, localX, localY, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 记录抬起时的坐标, 供点击上报使用
        if (event.getAction() == MotionEvent.ACTION_UP) {
            rawX = (int) event.getRawX();
            rawY = (int) event.getRawY();
            localX = (int) event.getX();
            localY = (int) event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnADWidgetClickListener(ADWidgetClickListener widgetClickListener) {
        this.widgetClickListener = widgetClickListener;
    }
}
