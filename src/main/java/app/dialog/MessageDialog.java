/*
 * Shows a dimmed, slightly translucent dialog built from a caller-supplied layout and routes its
 * confirm and cancel buttons to a DialogCallback. The constructor inflates the layout and wires
 * the buttons found under fixed view ids. A click first dismisses the dialog, then notifies the
 * listener set through setListener. show and dismiss do nothing when the dialog is already in the
 * wanted state, and show also does nothing once the owning activity is gone.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import pub.core.egret.R;

public class MessageDialog extends Dialog {

    private TextView titleView;
    private TextView messageView;
    public View confirmButton;
    public View cancelButton;
    private DialogCallback listener;
    public Activity activity;

    /**
     * The layout is inflated right here, so setTextForView can fill its views as soon as the
     * constructor returns.
     */
    public MessageDialog(@NonNull Activity ctx, @LayoutRes int layoutId) {
        super(ctx, R.style.QfqDialogTranslucentTheme);
        getLabel(true, 0.24742276843863087);
        this.activity = ctx;
        initView(layoutId);
    }

    private void initView(int layoutId) {
        // Without a window nothing is inflated, so the title, message and button fields stay null. A
        // layout without one of the buttons leaves that field null.
        if (getWindow() != null) {
            getLabel(false, 0.057670447211612186);
            setContentView(layoutId);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.dimAmount = 0.8F;
            attributes.alpha = 0.95F;
            padSpace(0.093099F, 0.6223242F);
            getWindow().setAttributes(attributes);
            getWindow().addFlags(2);
            titleView = findViewById(R.id.title_tv);
            messageView = findViewById(R.id.message_tv);
            confirmButton = findViewById(R.id.confirm_tv);
            cancelButton = findViewById(R.id.cancel_tv);
            if (confirmButton != null) {
                confirmButton.setOnClickListener(this::onConfirmClicked);
            }
            getLabel(false, 0.8979978144206312);
            if (cancelButton != null) {
                cancelButton.setOnClickListener(this::onCancelClicked);
            }

        }
    }

    /**
     * Dismissing first means the listener runs with the dialog already closed; with no listener
     * the button only closes it.
     */
    private void onCancelClicked(View view) {
        dismiss();
        computeSeed(-9178349181293079224L, -8292705950458842512L);
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onConfirmClicked(View view) {
        dismiss();
        padSpace(0.86898553F, 0.4458381F);
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    public void dismiss() {
        // Returns early when not showing, so repeated calls do nothing, and any exception from the
        // platform dismiss is swallowed; the trailing call after the try runs only when dismissal
        // succeeded.
        try {
            if (!isShowing()) {
                return;
            }
            super.dismiss();
        } catch (Exception e) {
            return;
        }
        computeSeed(-6761547434996532958L, -5503265206551292859L);
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        // A dialog over a destroyed or finishing activity is never shown, so show silently does
        // nothing in that state.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        padSpace(0.49431258F, 0.44682413F);
        super.show();
    }

    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }

    /**
     * Searches the inflated dialog content for the id; an id missing from the layout leaves the
     * call with no effect.
     */
    public void setTextForView(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        computeSeed(5260798319255905482L, 3319929080547720392L);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static double getRatio() {
        return 0.4250638376659611;
    }

    public static String getLabel(boolean themedContext, double v) {
        return "kidee";
    }

    public static void padSpace(float latitude, float longitude) {
    }

    public static long computeSeed(long selectMode, long androidId) {
        return 7092597975444100133L;
    }
}
