// Stand-in for the vivo ad SDK's button style helper (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.vivo.mobilead.unified.base.view.ActionButton;

public final class ButtonStyleUtils {

    private ButtonStyleUtils() {
    }

    /** The text on a round blue background; a large button (material 20) gets a larger text. */
    public static void applyButtonStyle(ActionButton button, Context context, String text, boolean large) {
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(large ? 15 : 12);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#5C81FF"));
        background.setCornerRadius(DensityUtils.dp2px(context, 16));
        button.setBackground(background);
    }
}
