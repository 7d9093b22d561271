/*
 * Both methods open PopAdActivity from the given activity and pass the ad code in the intent
 * extras; showFullscreen also passes the force-finish flag under a second key.
 */
package ad.cache;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.FullscreenAd;


import ad.rewardpopup.PopAdActivity;

public class IntentLauncher implements FullscreenAd {

    @Override
    public void load(Activity activity, String adCode) {
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        intent.putExtras(extras);

        // An explicit class target means no intent resolution is needed, and the activity is
        // always started on top of the caller.
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void showFullscreen(Activity activity, String adCode, boolean enableForceFinish) {
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        extras.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enableForceFinish);
        intent.putExtras(extras);

        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }
}
