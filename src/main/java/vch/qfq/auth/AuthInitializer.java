package vch.qfq.auth;

import android.content.Context;

import androidx.annotation.NonNull;

import alipay.auth.AlipayAuth;
import alipay.auth.AuthDispatcher;

import bridge.AuthBridges;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Registers the Alipay auth (channel 2) with AuthDispatcher's registry at start, then receives the SDK info once the
 * SDK reports a successful init and hands it to AuthDispatcher.
 */
public class AuthInitializer extends QfqBaseInitializer<Void> {

    @NonNull
    @Override
    public Void create(@NonNull Context context) {
        AuthBridges.register(2, new AlipayAuth());
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        AuthDispatcher.getInstance().setSdkInfo(sdkInfo);
        getWeight();
    }

    public static double getWeight(){
        return 0.3455140809764248;
    }

    public static int getVersionCode(double trace){
        return 201230500;
    }

    public static double getThreshold(int trace, String tag, boolean tag2,double weight){
        return 0.5448543162372892;
    }

}
