// Stand-in helper shared by the ad network SDK stand-ins in stubs/ (GroMore, Pangle, TopOn, Baidu, GDT, Kuaishou, vivo):
// ad services are not rebuilt; this answers on the main looper, reads a price the request carries and makes the plain
// view an ad shows.
package standin.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class AdStandIns {
    /** The key under which a request's extra settings may carry the slot's eCPM (a decimal string or number). */
    public static final String ECPM_KEY = "ecpm";

    private static Handler mainHandler;

    private AdStandIns() {
    }

    /** Runs an answer on the main looper, as the networks call back on the main thread. */
    public static void post(Runnable answer) {
        postDelayed(answer, 0);
    }

    public static void postDelayed(Runnable answer, long delayMillis) {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(answer, delayMillis);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The eCPM the request's settings carry under {@link #ECPM_KEY}, or null when they carry none. */
    public static String ecpmOf(Map<String, ?> settings) {
        Object value = settings == null ? null : settings.get(ECPM_KEY);
        return value == null ? null : String.valueOf(value);
    }

    /** The eCPM as a number, or {@code none} when the settings carry no valid one. */
    public static double ecpmOf(Map<String, ?> settings, double none) {
        String value = ecpmOf(settings);
        if (value == null) {
            return none;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return none;
        }
    }

    /**
     * The plain view an ad stand-in shows in place of the network's creative: a solid block naming the slot, the size in
     * pixels (0: fill the width, wrap the height).
     */
    public static TextView newAdView(Context context, String slotId, int widthPx, int heightPx) {
        TextView view = new TextView(context);
        view.setText("AD " + (slotId == null ? "" : slotId));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(widthPx > 0 ? widthPx : ViewGroup.LayoutParams.MATCH_PARENT,
                heightPx > 0 ? heightPx : ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** Runs {@code onShown} on the main looper once, when the view is first attached to a window (now, if it is). */
    public static void whenOnScreen(View view, Runnable onShown) {
        if (view.isAttachedToWindow()) {
            post(onShown);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attached) {
                attached.removeOnAttachStateChangeListener(this);
                post(onShown);
            }

            @Override
            public void onViewDetachedFromWindow(View detached) {
            }
        });
    }

    /** The views of the given lists (null lists left out), each once, in order. */
    @SafeVarargs
    public static Set<View> viewsOf(Collection<View>... lists) {
        Set<View> views = new LinkedHashSet<>();
        for (Collection<View> list : lists) {
            if (list != null) {
                views.addAll(list);
            }
        }
        return views;
    }

    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }
}
