// Stand-in for the vivo ad SDK's action button of the video page (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.ad.video.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class AwButton extends TextView {
    private int downX;
    private int downY;

    public AwButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.parseColor("#5C81FF"));
    }

    /** The listener hears each tap with where it was on screen and in the button. */
    public void setOnAWClickListener(ClickListener listener) {
        setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = (int) event.getX();
                downY = (int) event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                listener.onAwClick(view, (int) event.getRawX(), (int) event.getRawY(), downX, downY);
            }
            return false;
        });
    }

    public interface ClickListener {
        void onAwClick(View view, int rawX, int rawY, int x, int y);
    }
}
