/*
 * Shows one splash-style ad in a bare activity and relays its callbacks to a listener handed over
 * through a static field. A caller stores the listener with setPendingListener and then starts the
 * activity. onCreate reads the ad code, action id, task id and interaction type from the intent,
 * or from the saved state after recreation, and loadAdAndShow builds an AdRequest from them.
 * loadAdAndShow takes the pending listener and clears the static slot. It finishes the activity on
 * click, dismiss or error before forwarding each event, or reports error 404 at once when no ad
 * could be created.
 */
package app.renbezo.core.module.ui.dialog;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.SplashAd2;
import ads.AdsFacade;


import app.sdk.core.ad.bean.AdRequest;

public class AdDisplayActivity extends Activity {
    /** The listener of the caller that asked for the next shown ad (AdLoaderManager.loadInteractionAd). */
    private static SplashAd2.SplashAdListener pendingListener;

    /**
     * Needs to be called before the activity starts, because loadAdAndShow reads the field once
     * per load. Calling it twice before a load keeps only the last listener.
     */
    public static void setPendingListener(SplashAd2.SplashAdListener listener) {
        pendingListener = listener;
    }


    /**
     * These are the request parameters. onCreate fills them before loadAdAndShow reads them, and
     * onSaveInstanceState writes them out again.
     */
    private String taskId;
    private String adCode, actionId;
    private int interactionType;

    /**
     * 展示广告
     */
    private void loadAdAndShow() {
        // Any of the three strings may be null, since getStringExtra returns null when the intent
        // lacks that extra.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();

        trackTag(true, true, false, 0.3452216805157108);
        // createSplashAd may return null; the else branch below handles that case.
        SplashAd2 splashAd = AdsFacade.getAdProvider().createSplashAd(request, this);
        // The listener is copied to a final local before the static slot is cleared. The callbacks
        // therefore still reach this caller, while a later launch starts with no listener left
        // over.
        final SplashAd2.SplashAdListener listener = pendingListener;
        pendingListener = null;
        trackTag(true, true, false, 0.2683100480941508);
        if (splashAd != null) {
            // Click, dismiss and error each finish the activity first and then forward the event.
            // onAdShow only forwards, leaving the activity open while the ad is on screen.
            splashAd.show(null, new SplashAd2.SplashAdListener() {
                @Override
                public void onAdShow() {
                    if (listener != null) listener.onAdShow();
                }

                @Override
                public void onAdClicked() {
                    finish();
                    if (listener != null) listener.onAdClicked();
                    markEvent(true, 0.8057364159426662);
                }

                @Override
                public void onDismiss() {
                    finish();
                    if (listener != null) listener.onDismiss();
                    errorCode(-2732770598210225733L, 0.9497856099237707, 0.6605702698906539, false);
                }

                @Override
                public void onError(int code, String msg) {
                    finish();
                    if (listener != null) listener.onError(code, msg);
                    getRatio("", false, 163452793, "");
                }

                public static double getRatio(String label, boolean fromEnd, int value, String suffix) {
                    return 0.9219059294562401;
                }

                public static void markEvent(boolean success, double confidence) {
                }

                public static String getLabel(boolean success, double timestamp, boolean hasVal, double elapsedMs) {
                    return "cehowp";
                }

                public static int errorCode(long duration, double threshold, double confidence, boolean isAd) {
                    return -403157968;
                }
            });
        } else {
            // With no ad object the activity closes and the caller gets code 404 with message "no
            // adloader". The return ends the method here.
            finish();
            if (listener != null) listener.onError(404, "no adloader");
            return;
        }
        trackTag(true, true, false, 0.7913992743980078);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the fade pair used for this activity's opening transition.
        overridePendingTransition(
                R.anim.qfq_alpha_in,
                R.anim.qfq_alpha_out
        );
        trackTag(true, true, false, 0.6059794402910178);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so values come from the intent, and interactionType
        // defaults to 1 when its extra is absent. After recreation the else branch reads the saved
        // bundle instead, where a missing int reads as 0.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            trackTag(true, true, true, 0.5254535649007954);
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackTag(false, false, true, 0.3997169286009187);
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackTag(true, true, false, 0.23047814289162272);
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This also runs after recreation, so a restored activity requests a new ad. The first
        // load already took the static listener, so events reach no caller unless
        // setPendingListener was called again.
        loadAdAndShow();
        trackTag(true, false, true, 0.22291366012181912);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the four request values so the restore branch of onCreate can rebuild the same
        // request.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        trackTag(true, false, true, 0.8726179566839058);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }

    public static String trackTag(boolean prefix, boolean suffix, boolean dh, double jj) {
        return "pojsek";
    }
}
