/*
 * Per-vendor contract: whether the screen has a notch, and its height.
 */
package notch;

import android.content.Context;

@SuppressWarnings("deprecation")
public interface NotchProvider {

    boolean hasNotch(Context context);

    int getNotchHeight(Context context);

}
