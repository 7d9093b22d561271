/*
 * Both callbacks default to no-ops, so implementers override only what they need.
 */
package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;

public interface QfqCommonCallback {

    default void onPrivacyConfirm(){

    }
    default void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo){

    }

}
