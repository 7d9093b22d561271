/*
 * Gets the OAID from the OpenID system service. isSupported checks once whether the service
 * resolves, and requestOaid binds it with this object as the connection. onServiceConnected
 * queries the id, reports it and unbinds. The callback is kept in a field between the bind and the
 * connection, so one request should finish before the next one starts on the same instance.
 */
package oaidimpl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import app.oaid.OaidCallback;
import app.oaid.OaidProvider;
import app.oaid.openid.OpenIdConfig;
import app.oaid.openid.OpenIdInterface;
import app.support.AppSignatureUtils;

/**
 * The OAID of the OPPO family's devices: their OpenID service is bound and asked for the open user id ("OUID") of this
 * app, named by its package and the SHA1 of its signature.
 */
class OpenIdOaidProvider implements OaidProvider, ServiceConnection {

    static final String SERVICE_PACKAGE = "com.heytap.openid";
    static final String SERVICE_ACTION = "action.com.heytap.openid.OPEN_ID_SERVICE";

    private final Context context;
    /**
     * Set by requestOaid and read when the service connects; a second request overwrites it.
     */
    private OaidCallback callback;

    OpenIdOaidProvider(Context context) {
        this.context = context;
    }

    private static Intent serviceIntent() {
        return new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE);
    }

    /**
     * Whether the device has the service is looked up once.
     */
    @Override
    public boolean isSupported() {
        if (!OpenIdConfig.initialized) {
            // The result lives in OpenIdConfig's static fields, so it is shared by every instance
            // and looked up once per process.
            OpenIdConfig.enabled = context.getPackageManager().resolveService(serviceIntent(), 0) != null;
            OpenIdConfig.initialized = true;
        }
        return OpenIdConfig.enabled;
    }

    @Override
    public void requestOaid(OaidCallback callback) {
        this.callback = callback;
        if (!context.bindService(serviceIntent(), this, Context.BIND_AUTO_CREATE)) {
            // When binding fails no connection follows, so the error is reported here and there is
            // nothing to unbind.
            callback.onError(new IllegalStateException("the OpenID service could not be bound"));
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // The id is asked for by package name, the SHA1 hash of the signature and the "OUID"
            // kind.
            String oaid = OpenIdInterface.OpenIdStub.asInterface(service).queryId(context.getPackageName(),
                    AppSignatureUtils.getSignatureHash(context, "SHA1"), "OUID");
            // A null or empty id counts as a failure, so the manager moves on to the next source.
            if (TextUtils.isEmpty(oaid)) {
                callback.onError(new IllegalStateException("the OpenID service gave no OAID"));
            } else {
                callback.onSuccess(oaid);
            }
        } catch (Exception e) {
            callback.onError(e);
        } finally {
            // Unbinding in finally releases the service whether the query succeeds or throws.
            context.unbindService(this);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
