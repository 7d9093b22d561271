/*
 * Checks the app server for a newer version and offers it, through one shared instance. check
 * reads the installed version code before sending an asynchronous GET. Its success callback then
 * picks between the update dialog, the up-to-date toast or nothing.
 */
package update;

import android.app.Activity;

import app.base.core.net.HttpRequest;
import app.model.UpdateInfo;
import app.support.AppVersionUtils;
import app.support.ToastUtils2;
import app.update.UpdateDialog;
import app.usercenter.ApiConfig;

/**
 * App update check: asks the app server for the latest version (Home/CheckUpdate) and offers it in the update prompt
 * (UpdateDialog) when it is newer than the installed one.
 */
public class UpdateManager {

    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param tellLatest also tell the user when the installed version is the latest (a check the user asked for)
     */
    public void check(Activity activity, boolean tellLatest) {
        long installed = AppVersionUtils.getVersionCode(activity);
        HttpRequest.forGet(ApiConfig.getBaseUrl(), "Home/CheckUpdate")
                .execute(new HttpRequest.JsonResponseListener<UpdateInfo>(UpdateInfo.class) {
                    @Override
                    public void onSuccess(UpdateInfo info) {
                        // The answer arrives after the request returns. A finishing activity can
                        // no longer show a dialog or a toast, so the result is dropped.
                        if (activity.isFinishing()) {
                            return;
                        }
                        // Only a strictly higher code prompts. With installed 42 and server 42,
                        // the else branch runs and toasts only when tellLatest is set. A null info
                        // is handled like the latest version.
                        if (info != null && info.getVersionCode() > installed) {
                            new UpdateDialog(activity, info).show();
                        } else if (tellLatest) {
                            ToastUtils2.showCharSequenceToast(activity, "已是最新版本");
                        }
                    }
                });
    }
}
