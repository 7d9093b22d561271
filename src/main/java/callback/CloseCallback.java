package callback;

import ads.AdEvents;
import app.checkin.result.NewcomerRewardDialog;

/**
 * The close ad of the newcomer gift popup: once it is over, shown or not, the popup closes.
 */
public class CloseCallback implements AdEvents.AdRewardListener {

    private final NewcomerRewardDialog dialog;

    public CloseCallback(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    /** A failure is followed by onResponse(false), which closes the popup. */
    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onResponse(boolean success) {
        dialog.closeFromOutside(success);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }
}
