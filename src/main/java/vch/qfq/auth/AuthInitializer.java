package vch.qfq.auth;

import alipay.auth.AuthDispatcher;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Receives the SDK info once the SDK reports a successful init and hands it to AuthDispatcher.
 */
public class AuthInitializer extends QfqBaseInitializer<Void> {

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
