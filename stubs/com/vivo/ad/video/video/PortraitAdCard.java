// Stand-in for the vivo ad SDK's portrait ad card (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.ad.video.video;

import android.content.Context;

import card.AdCard;

public class PortraitAdCard extends AdCard {

    public PortraitAdCard(Context context) {
        super(context);
    }
}
