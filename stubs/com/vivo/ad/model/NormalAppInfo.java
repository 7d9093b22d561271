// Stand-in for the vivo ad SDK's advertised app (the SDK is not served and an ad SDK is not rebuilt): the members that
// its views copied into this app call.
package com.vivo.ad.model;

public class NormalAppInfo {
    String appPackage;
    String appointmentPackage;

    public String getAppPackage() {
        return appPackage;
    }

    public String getAppointmentPackage() {
        return appointmentPackage;
    }
}
