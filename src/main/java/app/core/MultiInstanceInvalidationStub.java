/*
 * Decodes Binder transactions for the multi-instance invalidation interface and forwards each one
 * to the matching method of the Room ServiceBinder that this stub is cast to. Codes 1 to 3 carry
 * register, unregister and broadcast calls. Each of these first checks the interface token, then
 * reads its arguments in the same order the caller wrote them. Any other code falls through to the
 * default Binder handling.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$ServiceBinder;

/**
 * Binder stub that dispatches incoming transactions of the multi-instance invalidation service.
 */
public abstract class MultiInstanceInvalidationStub extends Binder implements IInterface {

    public MultiInstanceInvalidationStub() {
        // Attaches this object as the local implementation for the descriptor, so an in-process
        // queryLocalInterface with that descriptor returns it directly.
        this.attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                // Answers the descriptor query with the same string that was passed to
                // attachInterface.
                reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                return true;
            }

            case 1: {
                // enforceInterface throws SecurityException if the incoming parcel was written for
                // a different descriptor.
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                final InvalidationCallback callback =
                        InvalidationCallback.Stub.asInterface(data.readStrongBinder());
                // The arguments are read in order: first the callback binder, then the name
                // string.
                final String name = data.readString();
                // This works only when the concrete subclass is the Room ServiceBinder; otherwise
                // the cast throws ClassCastException.
                final int result = ((MultiInstanceInvalidationService$ServiceBinder) this).registerCallback(callback, name);
                reply.writeNoException();
                // The caller reads the no-exception marker first and then this integer result.
                reply.writeInt(result);
                return true;
            }

            case 2: {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                final InvalidationCallback callback = InvalidationCallback.Stub.asInterface(data.readStrongBinder());
                final int clientId = data.readInt();
                ((MultiInstanceInvalidationService$ServiceBinder) this).unregisterCallback(callback, clientId);
                reply.writeNoException();
                return true;
            }

            case 3: {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                final int clientId = data.readInt();
                // The table names are read as a String array, and nothing is written to reply for
                // this code.
                final String[] tables = data.createStringArray();
                ((MultiInstanceInvalidationService$ServiceBinder) this).broadcastInvalidation(clientId, tables);
                return true;
            }

            default: {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
