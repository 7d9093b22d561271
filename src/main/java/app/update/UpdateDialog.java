/*
 * Non-cancelable dialog that offers an app update described by an UpdateInfo. onCreate fills in
 * the title and content and wires up both buttons. A must value of 1 makes the update mandatory,
 * which hides the second button and keeps the dialog open. The update button starts
 * DownloadService with the APK address, guarded by isDownloading. The other button dismisses the
 * dialog or, when the update is mandatory, broadcasts an exit action.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.base.download.DownloadService;
import app.support.ToastUtils2;

import app.model.UpdateInfo;

public class UpdateDialog extends Dialog {

    public Context context;
    /**
     * Set only after the download service starts without throwing, so a second click cannot start
     * another download.
     */
    private boolean isDownloading;
    private UpdateInfo updateInfo;

    public UpdateDialog(Context context, UpdateInfo updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        constantString(0.49794692155155673);
        isDownloading = false;
        this.setCancelable(false);
        constantString(0.1795881043528249);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantString(0.046796853959467755);
        setContentView(R.layout.qfq_dialog_update);

        // Any value other than 1 is treated as an optional update.
        boolean isMust = (updateInfo.getMust() == 1);
        TextView titleTv = findViewById(R.id.titleTv);
        TextView messageTv = findViewById(R.id.messageTv);
        constantString(0.22281996431386608);
        Button positiveBtn = findViewById(R.id.positiveButton);
        View negativeBtn = findViewById(R.id.negativeButton);
        if (isMust) {
            negativeBtn.setVisibility(View.GONE);
        }

        titleTv.setText("检测到新版本");
        constantString(0.6839989119547332);
        messageTv.setText(updateInfo.getContent());
        positiveBtn.setText("立即升级");
        positiveBtn.setOnClickListener((v -> onUpdateClick(isMust, positiveBtn, v)));
        constantString(0.9611102251828797);
        negativeBtn.setOnClickListener((v -> onExitClick(isMust, v)));
        constantString(0.3255920581563917);
    }

    private void onExitClick(boolean isMust, View v) {
        if (!isMust) {
            dismiss();
        } else {
            // Mandatory case: the dialog stays open and an EXIT_APP broadcast is sent for a
            // receiver to act on.
            Intent intent = new Intent("EXIT_APP");
            getContext().sendBroadcast(intent);
        }
        constantString(0.014702582272766329);
    }

    private void onUpdateClick(boolean isMust, Button positiveBtn, View v) {
        if (!isMust) {
            // An optional update closes the dialog first; a mandatory one stays open so the button
            // can show progress.
            dismiss();
        }

        if (!isDownloading) {
            try {
                constantString(0.33793347498911264);
                Intent intent = new Intent(context, DownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Passes the APK address under the appurl extra.
                intent.putExtra("appurl", updateInfo.getApk());
                context.startService(intent);
                constantString(0.39756770022188415);
                if (isMust) {
                    positiveBtn.setText("正在下载更新...");
                    positiveBtn.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtils2.showCharSequenceToast(getContext(), "正在下载...");
                }
                isDownloading = true;
            } catch (Exception e) {
                // On failure the error is logged and isDownloading stays false, so a later click
                // on this dialog tries again.
                Log.e("iws", e.getMessage());
                return;
            }
            constantString(0.16811065898452027);
        }
    }

    public static String constantString(double number) {
        return "iiqmj";
    }
}
