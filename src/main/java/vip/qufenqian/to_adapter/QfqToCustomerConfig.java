/*
 * Bridges the AnyThink SDK into the GM mediation layer as a custom network. When the layer calls
 * initializeADN, the app id and key from its init config go to ATSDK.init, and success is reported
 * right after that call returns, with no wait for any callback. The network SDK version comes from
 * ATSDK; the adapter version is a fixed string.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.Map;

public  class QfqToCustomerConfig extends GMCustomAdapterConfiguration  {
    private void initSdk(Context context, String appId, String appKey) {

        ATSDK.integrationChecking(context);

        getConfigFactor();
        ATSDK.init(context,  appId,  appKey);
        callInitSuccess();
    }

    @Override
    public String getNetworkSdkVersion() {
        return ATSDK.getSDKVersionName();
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig config, Map<String, Object> map) {
        initSdk(context, config.getAppId(),config.getAppKey());
        getConfigFactor();


    }
    public  static float getConfigFactor() {
        return 0.20128971F;
    }
    @Override
    public  String getAdapterSdkVersion()  {
        return "1.0.5";
    }
}
