// Stand-in for the vivo ad SDK's close-or-continue prompt of the video page (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.ad.video.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import widget.ADWidgetClickListener;

public class ConfirmDialog extends LinearLayout {
    private final TextView textView;
    private final TextView closeButton;
    private final TextView continueButton;

    public ConfirmDialog(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#333333"));
        closeButton = new TextView(context);
        closeButton.setTextColor(Color.parseColor("#999999"));
        continueButton = new TextView(context);
        continueButton.setTextColor(Color.parseColor("#5C81FF"));
        addView(textView);
        addView(closeButton);
        addView(continueButton);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setCloseButtonText(String text) {
        closeButton.setText(text);
    }

    public void setContinueButtonText(String text) {
        continueButton.setText(text);
    }

    public void setContinueButtonTextColor(String color) {
        continueButton.setTextColor(Color.parseColor(color));
    }

    public void setCloseButtonClickListener(ADWidgetClickListener listener) {
        closeButton.setOnClickListener(view -> listener.onWidgetClick(view, 0, 0, 0, 0, false));
    }

    public void setContinueButtonClickListener(ADWidgetClickListener listener) {
        continueButton.setOnClickListener(view -> listener.onWidgetClick(view, 0, 0, 0, 0, false));
    }
}
