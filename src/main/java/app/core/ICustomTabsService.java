/*
 * Binder interface in the AIDL style. A client holds a Proxy that writes each call into a Parcel
 * and transacts on the remote binder, while the service extends Stub, whose onTransact reads the
 * Parcel back and calls the implementation. Both sides must agree on DESCRIPTOR and on the
 * transaction codes, and each call returns a boolean sent as an int.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The browser's custom tabs service, reached over a binder: warm the browser up and open a
 * session that reports back through a TabsCallback.
 */
public interface ICustomTabsService extends IInterface {
    /**
     * Written as the interface token on every call and checked by the stub, so a call meant for
     * another interface is rejected.
     */
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

    boolean warmup(long flags) throws RemoteException;

    boolean newSession(TabsCallback callback) throws RemoteException;

    /**
     * The service side: unpacks incoming calls and hands them to the implementation.
     */
    abstract class Stub extends Binder implements ICustomTabsService {
        public static final int TRANSACTION_warmup = IBinder.FIRST_CALL_TRANSACTION;
        /**
         * Codes follow declaration order from FIRST_CALL_TRANSACTION; changing them on only one
         * side sends calls to the wrong method.
         */
        public static final int TRANSACTION_newSession = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Lets queryLocalInterface find this object, so callers in the same process skip the
            // Parcel round trip.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the platform's descriptor query without checking a token.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_warmup: {
                    // Throws SecurityException when the token the proxy wrote does not match
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = warmup(data.readLong());
                    reply.writeNoException();
                    // The boolean goes back as 1 or 0, and the proxy reads any nonzero value as
                    // true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_newSession: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = newSession(TabsCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                default:
                    // Unknown codes fall through to Binder, which reports them as not handled.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The client side: packs each call into a transaction on the remote binder.
         */
        public static class Proxy implements ICustomTabsService {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(flags);
                    remote.transact(TRANSACTION_warmup, data, reply, 0);
                    // Rethrows here any exception recorded by the service side, before the result
                    // is read.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Parcels come from a pool, so both are returned to it even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean newSession(TabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(TRANSACTION_newSession, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
