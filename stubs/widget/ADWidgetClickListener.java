// Stand-in for the vivo ad SDK's widget click listener (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package widget;

import android.view.View;

public interface ADWidgetClickListener {
    void onWidgetClick(View view, int rawX, int rawY, int x, int y, boolean isOperational);
}
