/*
 * Hosts one player view and forwards resume, pause, release and listener calls to the MediaControl
 * passed in with it. setView must come first: until it has stored a control, every other call does
 * nothing, and a listener set before then is not kept. Each successful setView replaces the
 * previous view and control.
 */
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import listener.MediaListener;

import media.MediaControl;

public class NativeVideoView extends RelativeLayout {

    private static final String TAG = NativeVideoView.class.getSimpleName();

    private MediaControl mediaControl;

    public NativeVideoView(Context context) {
        this(context, null);
    }

    public NativeVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaListener(MediaListener listener) {
        if (mediaControl != null){
            mediaControl.setMediaListener(listener);
        }
    }

    public void setView(View view, MediaControl mediaControl) {
        // If either argument is null, the current view and control stay untouched.
        if (view == null || mediaControl == null) {
            return;
        }
        this.mediaControl = mediaControl;
        // Clearing first leaves the new player view as the only child, filling the layout.
        removeAllViews();
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, layoutParams);
    }

    public void resumePlayback() {
        if (mediaControl != null) {
            mediaControl.resume();
        }
    }

    public void pausePlayback() {
        if (mediaControl != null) {
            mediaControl.pause();
        }
    }

    public void releasePlayback() {
        if (mediaControl != null) {
            mediaControl.release();
        }
    }
}
