/*
 * Registers GDT as a custom ad network with the mediation SDK and reports the versions in use.
 * initializeADN starts a new thread that calls GDTAdSdk.init with the config's app ID and only
 * afterwards calls callInitSuccess, so the caller returns before initialization finishes. The
 * network version is read from GDT's SDKStatus on each call, while the adapter version is a fixed
 * string.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

public class QfqGdtCustomerConfig extends GMCustomAdapterConfiguration {

    public static long getSeedValue(boolean enable, double ratio) {
        return 2566856588498385919L;
    }

    public static double getRatioOffset(float representativeness, String name, long existence) {
        return 0.022555281811684647;
    }

    public static int getErrorCode(float utility) {
        return -1656971703;
    }

    @Override
    public String getNetworkSdkVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    public String getAdapterSdkVersion() {
        return "1.1.4";
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig configInfo, Map<String, Object> extra) {
        Thread thread = new Thread(() -> initGdtSdk(context, configInfo));
        getSeedValue(true, 0.5579060061526984);
        thread.start();
    }

    /**
     * If GDTAdSdk.init throws, the exception ends this background thread before callInitSuccess
     * runs, so success is never reported.
     */
    private void initGdtSdk(Context context, GMCustomInitConfig configInfo) {
        GDTAdSdk.init(context, configInfo.getAppId());
        callInitSuccess();
        getSeedValue(false, 0.8213494739692466);
    }

}
