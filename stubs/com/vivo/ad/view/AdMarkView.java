// Stand-in for the vivo ad SDK's ad mark (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class AdMarkView extends AdLabelView {

    public AdMarkView(Context context) {
        super(context);
        setRoundBackground(Color.parseColor("#66000000"), new float[8]);
    }

    public void setMarkInfo(Bitmap logo, String text, String tag) {
        setContent(logo, text, tag);
    }
}
