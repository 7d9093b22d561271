// Stand-in for the vivo ad SDK's countdown and close control of the video page (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.ad.video.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EndCard extends LinearLayout {
    private final TextView lengthView;
    private final TextView closeView;
    private int length;

    public EndCard(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        lengthView = new TextView(context);
        lengthView.setTextColor(Color.WHITE);
        closeView = new TextView(context);
        closeView.setTextColor(Color.WHITE);
        closeView.setText("\u00d7");
        addView(lengthView);
        addView(closeView);
    }

    public void setShowCloseButton(boolean shown) {
        closeView.setVisibility(shown ? VISIBLE : GONE);
    }

    public void setOnCloseClickListener(OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

    /** The seconds left to play. */
    public void setVideoLength(int seconds) {
        length = seconds;
        lengthView.setText(seconds + "s");
    }

    public int getCurrentLength() {
        return length;
    }
}
