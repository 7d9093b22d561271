// Stand-in for the vivo ad SDK's background click listener (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package click;

import android.view.View;

public interface BgClickListener {
    void onBgClick(View view, int x, int y);
}
