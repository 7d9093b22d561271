/*
 * Performs the delayed display on the UI thread: clears the container, adds the rendered view,
 * reports, calls onAdShow and sends success code 0 with the channel. These are the same steps as
 * the immediate path in onRenderSuccess. It reaches the container, listener and renderer through
 * the RenderDelayRunnable, its ExpressInteractionListener and that listener's ExpressAdListener.
 */
package ad.cache;

import codec.StringDecoder;


public class UiShowRunnable implements Runnable{
    public final RenderDelayRunnable runnable;

    public UiShowRunnable(RenderDelayRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // Clearing first leaves the ad as the only child of the container.
        runnable.interaction.ex.group.removeAllViews();
        showRatio();
        runnable.interaction.ex.group.addView(runnable.view);
        runnable.interaction.ex.renderer.reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        runnable.interaction.ex.listener.onAdShow();
        isReady(false, -966663219);
        FeedAdRenderer renderer = runnable.interaction.ex.renderer;
        // The success code goes out only after the view is attached and the caller has been told
        // the ad is showing.
        renderer.reportCode(renderer.getAdInfo().getChannel(), 0);
    }

    public static String showLabel(long seed, int code, double ratio, int count) {
        return "";
    }

    public static boolean isPending() {
        return false;
    }

    public static boolean isReady(boolean pivot, int totalPieces) {
        return true;
    }

    public static double showRatio() {
        return 0.8329866527224996;
    }

    public static String showTag() {
        return "pall";
    }
}
