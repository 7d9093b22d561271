// Stand-in for the vivo ad SDK's privacy dialog (the advertised app's privacy policy or permissions) (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;

public class PrivacyDialog extends Dialog {
    private final ADItemData itemData;
    private final String title;
    private PrivacyDialogListener listener;

    public PrivacyDialog(Context context, ADItemData itemData, String title) {
        super(context);
        this.itemData = itemData;
        this.title = title;
        setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    public void setDialogListener(PrivacyDialogListener listener) {
        this.listener = listener;
    }

    /** Shows the permissions, or the privacy policy, of the advertised app. */
    public void show(boolean showPermission) {
        TextView content = new TextView(getContext());
        content.setText(showPermission ? "\u6743\u9650" : "\u9690\u79c1");
        setTitle(title);
        setContentView(content);
        show();
        if (listener != null) {
            listener.onShow();
        }
    }

    public interface PrivacyDialogListener {
        void onShow();

        void onDismiss();
    }
}
