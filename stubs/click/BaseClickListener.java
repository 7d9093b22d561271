// Stand-in for the vivo ad SDK's click listener base (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package click;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseClickListener implements View.OnClickListener, View.OnTouchListener {
    private static final long MIN_INTERVAL_MS = 500;
    private long lastClick;
    protected int downX;
    protected int downY;
    protected int upX;
    protected int upY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = (int) event.getRawX();
            downY = (int) event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            upX = (int) event.getRawX();
            upY = (int) event.getRawY();
        }
        return false;
    }

    /** A second tap within half a second of the last one is dropped. */
    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL_MS) {
            return;
        }
        lastClick = now;
        onSingleClick(view);
    }

    public abstract void onSingleClick(View view);
}
