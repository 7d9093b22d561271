/*
 * Initializes the Baidu ads SDK when the mediation framework starts this network. It first sets
 * the permission flags, then builds the config with the app ID and download dialog settings, and
 * then reports success.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.Map;

public class QfqBdCustomerConfig extends GMCustomAdapterConfiguration {


    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig, Map<String, Object> map) {
        // The permission flags are set before the config is built and initialized; only device ID
        // reading is allowed.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(false);
        MobadsPermissionSettings.setPermissionStorage(false);
        MobadsPermissionSettings.setPermissionAppList(false);
        BDAdConfig.Builder builder = (new BDAdConfig.Builder())
                .setAppsid(gmCustomInitConfig.getAppId())
                .setDialogParams((new BDDialogParams.Builder())
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build());
        builder.build(context).init();

        // Success is reported right after `init()` returns, without waiting for any callback from
        // the SDK.
        callInitSuccess();

    }

    @Override
    public String getAdapterSdkVersion() {
        return"1.1.4";
    }

    @Override
    public String getNetworkSdkVersion() {
        try{
            return AdSettings.getSDKVersion();
        }catch (Exception e){
            // If the SDK version lookup throws, "0.0" is reported instead.
            return "0.0";
        }
    }

}
