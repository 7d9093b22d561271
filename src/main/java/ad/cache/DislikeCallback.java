/*
 * Clears the ad container when the user picks a dislike reason, so the express ad is removed from
 * the layout; showing and cancelling the dislike dialog do nothing.
 */
package ad.cache;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    /**
     * Gives access to the container (group) that the express ad was placed into.
     */
    public final ExpressAdListener ex;

    public DislikeCallback(ExpressAdListener ex) {
        this.ex = ex;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        ex.group.removeAllViews();
        dismissRatio();
    }

    @Override
    public void onCancel() {

    }

    public static void noop() {}

    public static double dismissRatio() {
        return 0.5465631112203235;
    }
}
