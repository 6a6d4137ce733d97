/*
 * Binder stub that receives result callbacks from another process. Transaction code 1 carries an
 * optional Bundle, which is unmarshalled and passed to onResult. Any other code returns false,
 * meaning not handled.
 */
package app.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class RemoteCallbackStub extends Binder implements IInterface {

    public RemoteCallbackStub(String token) {
        attachInterface(this, token);
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean z;
        // Codes beyond the user transaction range are handled by Binder itself.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Ordinary codes must begin with this stub's interface token; otherwise
            // enforceInterface throws a SecurityException.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The casts require the concrete subclass to implement both RemoteCallback and
        // ResultCallback5, or they throw ClassCastException.
        RemoteCallback remoteCallback = (RemoteCallback) this;
        if (code == 1) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            ClassLoader i = ParcelUtils.CLASS_LOADER;
            // A leading int of 0 marks a null Bundle; any other value means the Bundle's contents
            // follow in the parcel.
            Bundle bundle = data.readInt() == 0 ? null : (Bundle) creator.createFromParcel(data);
            ResultCallback5 bundleCallback = (ResultCallback5) remoteCallback;
            bundleCallback.onResult(bundle);
            reply.writeNoException();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public IBinder asBinder() {
        return this;
    }

}
