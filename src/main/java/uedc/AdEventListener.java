/*
 * Callbacks an ad view raises as its ad is received, shown, clicked, closed or fails.
 */
package uedc;

import com.vivo.ad.model.AdError;

public interface AdEventListener {
    void onADReceive();

    void onADExposure();

    void onADClicked();

    void onADClosed();

    void onAdError(AdError error);
}
