/*
 * Acts as a local Binder that is also its own interface. It registers itself under the given
 * descriptor, lets the framework try its reserved codes first, and checks the interface token on
 * all other calls. Every call that is not consumed goes to dispatchTransaction, which subclasses
 * override to handle their codes.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    public BinderStub(String name) {
        // Registers this object for the descriptor, so same-process queryLocalInterface calls
        // return it directly.
        this.attachInterface(this, name);
    }

    @Override
    public final IBinder asBinder() {
        // The stub and its binder are one object, so no proxy sits between them.
        return this;
    }

    @Override
    public final boolean onTransact(int transact, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user transaction range are handled by the framework first
        if (transact > 16777215) {
            if (super.onTransact(transact, data, reply, flags)) {
                return true;
            }
        } else {
            // User-range calls must carry the matching interface token, or enforceInterface throws
            // SecurityException.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Framework codes that super did not consume also reach dispatchTransact.
        return dispatchTransaction(transact, data, reply, flags);
    }

    /**
     * Handles no codes by default. Subclasses return true when they consume a call.
     */
    public boolean dispatchTransaction(int transact, Parcel data, Parcel reply, int flags) {
        // Returning false tells the caller of onTransact that the code was not handled.
        return false;
    }
}
