// Stand-in for the vivo ad SDK's ad widget view base (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.mobilead.unified.interstitial.view;

import android.content.Context;
import android.widget.RelativeLayout;

import widget.ADWidgetClickListener;

public class BaseAdWidgetView extends RelativeLayout {

    public BaseAdWidgetView(Context context) {
        super(context);
    }

    public void setOnADWidgetClickListener(ADWidgetClickListener listener) {
    }
}
