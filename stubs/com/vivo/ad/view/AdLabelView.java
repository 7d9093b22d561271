// Stand-in for the vivo ad SDK's ad label (the ad network's logo and text) (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdLabelView extends LinearLayout {
    private final ImageView logoView;
    private final TextView textView;
    private final GradientDrawable background = new GradientDrawable();

    public AdLabelView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        logoView = new ImageView(context);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(10);
        addView(logoView);
        addView(textView);
        setBackground(background);
    }

    public void setRoundBackground(int color, float[] radii) {
        background.setColor(color);
        background.setCornerRadii(radii);
    }

    public void setStroke(int width, int color) {
        background.setStroke(width, color);
    }

    public void setTextStyle(int size, int color) {
        textView.setTextSize(size);
        textView.setTextColor(color);
    }

    public void setContent(Bitmap logo, String text, String tag) {
        logoView.setImageBitmap(logo);
        logoView.setVisibility(logo == null ? GONE : VISIBLE);
        textView.setText(TextUtils.isEmpty(tag) ? text : text + " " + tag);
    }
}
