// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): ad services are not rebuilt, so it answers loads and shows
// from the request alone, on the main looper, with no network.
package com.baidu.mobads.sdk.api;

/** How Baidu's app-download dialog looks (no ad here downloads). */
public class BDDialogParams {
    private BDDialogParams() {
    }

    public static class Builder {
        /**
         * Both setters drop their values here; Baidu's keep them for the download dialog.
         */
        public Builder setDlDialogType(int type) {
            return this;
        }

        public Builder setDlDialogAnimStyle(int style) {
            return this;
        }

        public BDDialogParams build() {
            return new BDDialogParams();
        }
    }
}
