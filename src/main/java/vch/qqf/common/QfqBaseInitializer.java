/*
 * Base for androidx.startup initializers that also want SDK events. create() stores the
 * application context and registers the instance in two static lists. notifySdkInitSuccess and
 * notifyPrivacyConfirm call the matching callback on each registered instance and then clear that
 * list, so each instance gets each event at most once. An instance created after a notify waits
 * for the next one.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

public abstract class QfqBaseInitializer<T> implements Initializer<T>, QfqCommonCallback {

    private static final List<QfqCommonCallback> sCallbackList = new ArrayList<>();
    private static final List<QfqCommonCallback> sPrivacyConfirmList = new ArrayList<>();

    public Context mContext;

    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        // A null sdkInfo delivers nothing and keeps the list, so a later call with real info still
        // reaches every waiting instance.
        if (sdkInfo != null && !sCallbackList.isEmpty()) {
            for(QfqCommonCallback cb: sCallbackList) {
                cb.onQfqSdkInitSuccess(sdkInfo);
            }
            sCallbackList.clear();
        }
    }

    public static void notifyPrivacyConfirm() {
        if (!sPrivacyConfirmList.isEmpty()) {
            for(QfqCommonCallback cb: sPrivacyConfirmList) {
                cb.onPrivacyConfirm();
            }
            sPrivacyConfirmList.clear();
        }
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // With no declared dependencies, startup may create these initializers in any order.
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public T create(@NonNull Context context) {
        mContext = context.getApplicationContext();
        sCallbackList.add(this);
        sPrivacyConfirmList.add(this);

        // Returns null as T; the subclasses here use Void.
        return null;
    }

}
