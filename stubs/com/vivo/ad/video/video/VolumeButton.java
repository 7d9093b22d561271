// Stand-in for the vivo ad SDK's mute control of the video page (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.ad.video.video;

import android.content.Context;
import android.widget.ImageView;

public class VolumeButton extends ImageView {

    public VolumeButton(Context context) {
        super(context);
    }
}
