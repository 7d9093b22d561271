// Stand-in for the vivo ad SDK's view helper (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class ViewHelper {

    private ViewHelper() {
    }

    public static int generateId() {
        return View.generateViewId();
    }

    /** A plain close control: a white cross on a dark round. */
    public static View createCloseButton(Context context) {
        TextView close = new TextView(context);
        close.setText("\u00d7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(18);
        close.setGravity(Gravity.CENTER);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.parseColor("#80000000"));
        close.setBackground(round);
        close.setContentDescription("close");
        return close;
    }
}
