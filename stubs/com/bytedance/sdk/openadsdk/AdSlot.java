// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): ad services are not rebuilt, so it answers loads and
// shows from the request alone, on the main looper, with no network.
package com.bytedance.sdk.openadsdk;

/** A Pangle ad request: the code (slot) id, how many ads, their accepted sizes and the user. */
public class AdSlot {
    public static final int ERROR_CODE_NO_APP_ID = 40000;
    public static final int ERROR_CODE_NO_CODE_ID = 40001;
    public static final int ERROR_CODE_NO_CONTEXT = 40002;

    private String codeId;
    private int adCount = 1;
    private float expressViewAcceptedWidth;
    private float expressViewAcceptedHeight;

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    /** The accepted express view width in dp (0: not an express request). */
    public float getExpressViewAcceptedWidth() {
        return expressViewAcceptedWidth;
    }

    /** The accepted express view height in dp (0: auto height). */
    public float getExpressViewAcceptedHeight() {
        return expressViewAcceptedHeight;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            slot.expressViewAcceptedWidth = widthDp;
            slot.expressViewAcceptedHeight = heightDp;
            return this;
        }

        /* The settings below shape what a network would serve; this stand-in's ads do not depend on them. */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setNativeAdType(int nativeAdType) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
