/*
 * Adapts a video ad's VideoCallback to the SDK's QfqVideoCallback. onResponse forwards the success
 * flag and from, together with the wrapped callback, to AdLoaderImpl.notifyVideoFinished.
 */
package bridge;

import ad.nativebind.AdUtils;
import ad.nativebind.VideoCallback;
import app.ads.core.loader.AdLoaderImpl;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands the result of a video (plain or behind a dialog) that AdLoaderManager reports on to the SDK's
 * QfqVideoCallback: success or failure, the message dropped.
 */
public class DialogVideoCallback implements VideoCallback {

    private final QfqAdLoader.QfqVideoCallback callback;

    public DialogVideoCallback(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onVideoSkip() {
        // A skip sends no result; this object passes itself to AdUtils.registerCallback instead.
        AdUtils.registerCallback(this);
    }

    @Override
    public void onResponse(boolean success, String from) {
        AdLoaderImpl.notifyVideoFinished(callback, success, from);
    }
}
