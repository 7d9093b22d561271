/*
 * Reuses CheckInDialog's check-in flow with a different layout, and sends each check-in result on
 * to CheckinResultActivity before closing. launch opens it the same way the base dialog is opened.
 */
package com.app.newcomer.page;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

import app.checkin.dialog.CheckInDialog;
import app.checkin.result.CheckinResultActivity;

/**
 * The check-in dialog of the alternate newcomer mode (NewcomerCheckInManager.startAlternate): the same seven days and
 * buttons in its own layout; the reward of a check-in, and its doubling, is shown by CheckinResultActivity.
 */
public class AlternateCheckInDialog extends CheckInDialog {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /** A plain check-in can be doubled: the server's "mutiple" gives the multiplier and the key to redeem it with. */
    @Override
    public void onCheckinResult(boolean canDouble, JSONObject result) {
        // "mutiple" is read only when canDouble is true; otherwise no doubling offer is passed on.
        JSONObject multiple = canDouble ? result.optJSONObject("mutiple") : null;
        // Without the object the result page gets a multiplier of 0 and a null key, for example
        // coin 50 with (0, null).
        CheckinResultActivity.start(this, result.optInt("coin"),
                multiple != null ? multiple.optInt("mutiple") : 0, multiple != null ? multiple.optString("key") : null);
        finish();
    }

    public static void launch(Activity activity, boolean isLatestData) {
        // As CheckInDialog.launch: no second dialog over an open one.
        if (active) {
            return;
        }
        Intent intent = new Intent(activity, AlternateCheckInDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
}
