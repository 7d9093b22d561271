// Stand-in for the vivo ad SDK's ad data (filled by the SDK from its server's answer) (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.ad.model;

import java.util.List;

public class ADItemData {
    String adLogo;
    String adText;
    String tag;
    int adStyle;
    int materialType;
    AdMaterial adMaterial;
    NormalAppInfo normalAppInfo;
    Deeplink normalDeeplink;
    Deeplink rpkDeeplink;
    List<Object> feedbacks;
    AdConfig adConfig;
    InteractInfo interactInfo;
    private final ADMarkInfo markInfo = new ADMarkInfo();

    public ADMarkInfo getADMarkInfo() {
        return markInfo;
    }

    public String getAdLogo() {
        return adLogo;
    }

    public String getAdText() {
        return adText;
    }

    public String getTag() {
        return tag;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public int getMaterialType() {
        return materialType;
    }

    public AdMaterial getAdMaterial() {
        return adMaterial;
    }

    public NormalAppInfo getNormalAppInfo() {
        return normalAppInfo;
    }

    public Deeplink getNormalDeeplink() {
        return normalDeeplink;
    }

    public Deeplink getRpkDeeplink() {
        return rpkDeeplink;
    }

    public List<Object> getFeedbacks() {
        return feedbacks;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public InteractInfo getInteractInfo() {
        return interactInfo;
    }

    public boolean isAppAd() {
        return normalAppInfo != null;
    }

    public boolean isAppointmentAd() {
        return normalAppInfo != null && normalAppInfo.appointmentPackage != null;
    }

    public boolean isRpkAd() {
        return rpkDeeplink != null;
    }

    /** Which of the ad's events have been reported. */
    public static class ADMarkInfo {
        private boolean reportShow;
        private boolean reportClick;
        private boolean reportClose;

        public boolean isReportShow() {
            return reportShow;
        }

        public void setReportShow(boolean reportShow) {
            this.reportShow = reportShow;
        }

        public boolean isReportClick() {
            return reportClick;
        }

        public void setReportClick(boolean reportClick) {
            this.reportClick = reportClick;
        }

        public boolean isReportClose() {
            return reportClose;
        }

        public void setReportClose(boolean reportClose) {
            this.reportClose = reportClose;
        }
    }

    /** The video settings of the ad: when the close button shows. */
    public static class AdConfig {
        int playPercentCloseBtn;
        int videoLoadCloseBtn;

        public int getPlayPercentCloseBtn() {
            return playPercentCloseBtn;
        }

        public int getVideoLoadCloseBtn() {
            return videoLoadCloseBtn;
        }
    }

    /** The interactive template of the ad. */
    public static class InteractInfo {
        int orientation;

        public int getOrientation() {
            return orientation;
        }
    }
}
