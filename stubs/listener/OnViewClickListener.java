// Stand-in for the vivo ad SDK's view click listener (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package listener;

import android.view.View;

public interface OnViewClickListener {
    void onViewClick(View view, int downX, int upX);
}
