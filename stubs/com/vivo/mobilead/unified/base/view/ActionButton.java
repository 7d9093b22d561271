// Stand-in for the vivo ad SDK's action button of an ad (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import listener.OnViewClickListener;

public class ActionButton extends TextView {
    private int downX;

    public ActionButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** The listener hears each tap with where the finger went down and came up (x in the button). */
    public void setOnViewClickListener(OnViewClickListener listener) {
        setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = (int) event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                listener.onViewClick(view, downX, (int) event.getX());
            }
            return false;
        });
    }
}
