// Stand-in for the vivo ad SDK's landscape ad card (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.ad.video.video;

import android.content.Context;

import card.AdCard;

public class LandscapeAdCard extends AdCard {

    public LandscapeAdCard(Context context) {
        super(context);
    }
}
