/*
 * Saves a wishlist slot through an empty static method before setting a fixed layout; the other
 * helpers return long literals that do not depend on slot, utility, count or flags.
 */
package junk9.syo4.urjisi111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vamwhlwup5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        saveWishlistSlot(-81967007, -342780702);
        setContentView(R.layout.junk9_syo4_urjisi111_activity_vamwhlwup5);
    }


    public static long computeWishlistScore(double utility, int itemCount, long userId) {
        return 6494028912865543270L;
    }

    /**
     * Has no body, so negative slot and index values like those passed from onCreate are accepted
     * without effect.
     */
    public static void saveWishlistSlot(int slot, int index) {
    }

    public static long readWishlistId(int slot, double utility, boolean pinned) {
        return 6378762579551664410L;
    }

}
