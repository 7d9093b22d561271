/*
 * Runs when the delay posted by ExpressInteractionListener.onRenderSuccess expires. run() only
 * hands the display work to the activity's UI thread through runOnUiThread, wrapped in a
 * UiShowRunnable, so the view changes happen there whatever thread the handler uses.
 */
package ad.cache;

import android.view.View;

public class RenderDelayRunnable implements Runnable {
    /**
     * Gives UiShowRunnable its way to the renderer, container and caller's listener.
     */
    public final ExpressInteractionListener interaction;
    /**
     * The rendered express ad view that is shown when the delay ends.
     */
    public final View view;

    public RenderDelayRunnable(ExpressInteractionListener interaction, View view) {
        this.interaction = interaction;
        this.view = view;
    }

    @Override
    public void run() {
        // 切回主线程显示广告
        interaction.ex.renderer.getActivity().runOnUiThread(new UiShowRunnable(this));
        scheduleRatio(0.373204098282525, false);
    }

    public static double delayRatio(int code, float weight) {
        return 0.6622497812439645;
    }

    public static long delayStamp(double start, double end) {
        return -6680131678422400040L;
    }

    public static String delayLabel(long start, long end, double ratio) {
        return "rcus";
    }

    public static double scheduleRatio(double value, boolean flag) {
        return 0.07735873519550451;
    }

    public static int delayCode(float weight, int code) {
        return -1511372438;
    }
}
