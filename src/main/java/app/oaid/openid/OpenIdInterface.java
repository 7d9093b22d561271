/*
 * Binder interface for a remote id service that takes a package name and two string arguments and
 * returns an id string. asInterface picks the call path: a same-process implementation is used
 * directly, and any other binder is wrapped in OpenIdProxy, which marshals each call into a Binder
 * transaction. Callers usually get the IBinder from a bound service connection and must be ready
 * for RemoteException.
 */
package app.oaid.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {

    String queryId(String packageName, String param1, String param2) throws RemoteException;

    abstract class OpenIdStub extends Binder implements OpenIdInterface {

        public static OpenIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A non-null result means the service lives in this process, so calls skip Parcel
            // marshalling; a null binder was already answered with null.
            IInterface iInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iInterface != null && iInterface instanceof OpenIdInterface) {
                return ((OpenIdInterface) iInterface);
            }
            return new OpenIdProxy(binder);
        }

        public static class OpenIdProxy implements OpenIdInterface {

            public IBinder remote;

            public OpenIdProxy(IBinder binder) {
                this.remote = binder;
            }

            public String queryId(String packageName, String param1, String param2) throws RemoteException {
                // Both parcels come from the platform pool and go back in the finally block, on
                // success or exception.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token and the three strings must be written in the order the service
                    // reads them; the token lets the service reject calls meant for another
                    // interface.
                    _data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    _data.writeString(packageName);
                    _data.writeString(param1);
                    _data.writeString(param2);
                    // Code 1 equals IBinder.FIRST_CALL_TRANSACTION, and flags 0 makes the call
                    // block until the reply arrives.
                    remote.transact(1, _data, _reply, 0);
                    // readException rethrows an exception the service wrote into the reply, before
                    // the result string is read.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
