package callback;

import ads.AdEvents;
import app.checkin.ui.CheckinActivity;

/**
 * The close ad of the check-in dialog: once it is over, shown or not, the dialog closes.
 */
public class CheckinCloseCallback implements AdEvents.AdRewardListener {

    private final CheckinActivity dialog;

    public CheckinCloseCallback(CheckinActivity dialog) {
        this.dialog = dialog;
    }

    /** A failure is followed by onResponse(false), which closes the dialog. */
    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onResponse(boolean success) {
        dialog.closeWindow(success);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }
}
