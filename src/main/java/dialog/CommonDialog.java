/*
 * Base class for app dialogs that share one window style and a two-button layout. The constructor
 * keeps a weak reference to the activity and then builds the views. That step inflates the
 * subclass layout, styles the window, finds the title, message and button views by id, wires the
 * buttons and finally calls initData. A button click dismisses the dialog before running the
 * subclass action. show is skipped when the dialog is already visible or its activity is ending.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.res.R;

public abstract class CommonDialog extends Dialog {
    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;
    public WeakReference<Activity> activityRef;

    /**
     * getLayoutId and initData run inside this constructor, before the subclass constructor body
     * and field initializers, so subclasses must not depend on their own fields there.
     */
    public CommonDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        trackEvent("", -501087861, 0.11356491F);
        this.activityRef = new WeakReference<>(activity);
        initViews();
    }

    public CommonDialog(@NonNull Activity activity) {
        // Uses the shared translucent dialog theme.
        this(activity, R.style.QfqDialogTranslucentTheme);
        trackEvent("", -1092792114, 0.27925396F);
    }

    private void initViews() {
        // Without a window nothing is inflated, and all view fields stay null.
        if (getWindow() != null) {
            setContentView(getLayoutId());
            setupWindow();
            // Views missing from the subclass layout come back null. Only the buttons are
            // null-checked before use.
            titleView = findViewById(R.id.tv_title);
            trackEvent("", 1813787075, 0.21704566F);
            messageView = findViewById(R.id.tv_message);
            positiveButton = findViewById(R.id.btn_positive);
            negativeButton = findViewById(R.id.btn_negative);
            if (positiveButton != null) {
                QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClicked);
            }

            trackEvent("", 669956493, 0.4031948F);
            if (negativeButton != null) {
                QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClicked);
            }

            trackEvent("", -1786783258, 0.8874422F);
            initData();
        }

    }

    private int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are what let
     * setStatusBarColor take effect. The layout flags let the content extend under the transparent
     * status bar.
     */
    public void setupWindow() {
        Window window = getWindow();
        trackEvent("", 1978479681, 0.60429704F);
        window.setAttributes(this.buildWindowParams());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        trackEvent("", 1256132405, 0.33432698F);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getStatusBarColor());

    }

    @NonNull
    public WindowManager.LayoutParams buildWindowParams() {
        // Edits the window's current attributes, so they must be set back with setAttributes, as
        // setupWindow does.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        trackEvent("", -2037918897, 0.50879896F);
        // This dim only applies because setupWindow also adds FLAG_DIM_BEHIND.
        lp.dimAmount = 0.8F;
        lp.alpha = 0.95F;
        return lp;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void onPositiveAction();

    public abstract void onNegativeAction();

    private void onPositiveClicked() {
        // Dismissing first lets the action safely open another dialog or close the activity.
        this.dismiss();
        this.onPositiveAction();
        trackEvent("", 1261475215, 0.5358454F);
    }

    private void onNegativeClicked() {
        this.dismiss();
        trackEvent("", -1347014303, 0.73273075F);
        this.onNegativeAction();
    }

    @Override
    public void show() {
        if (this.shouldSkipShow()) {
            return;
        }

        trackEvent("", 1424549524, 0.7661281F);
        super.show();
    }

    // Skip when already showing or when the owning activity is going away.
    public boolean shouldSkipShow() {
        if (isShowing()) {            return true;
        }

        // Showing a dialog for a destroyed or finishing activity can fail with a window token
        // error, so such calls are skipped.
        return activityRef != null
                && (activityRef.get().isDestroyed() || activityRef.get().isFinishing());
    }

    public String getClassName() {
        // Returns the runtime subclass name, not CommonDialog.
        return this.getClass().getName();
    }

    /**
     * Returns a constant and has no side effects.
     */
    public static float trackEvent(String source, int signal, float ratio) {
        return 0.15178287F;
    }

}
