/*
 * Binder stub for the IOfflineUtils interface that decodes incoming transactions and forwards them
 * to OfflineUtilsImpl, the concrete class it casts itself to. Code 1 carries an Intent, code 2
 * carries an object wrapper plus two strings for sendCommand, and code 3 queues an OfflineTask
 * built from the scheduler onto the dispatcher.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;

public abstract class OfflineUtilsStub extends BinderStub implements IRemoteSessionCallback {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public OfflineUtilsStub() {
        super("com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            Intent intent = ParcelUtils.readParcelable(data, Intent.CREATOR);
            ((OfflineUtilsImpl) this).handleIntent(intent);
        } else if (code != 2) {
            if (code != 3) {
                // Any other code returns false, which marks it as unhandled, and no reply is
                // written.
                return false;
            }
            OfflineUtilsImpl impl = (OfflineUtilsImpl) this;
            impl.dispatcher.dispatch(new OfflineTask(impl.scheduler));
        } else {
            OfflineUtilsImpl commandTarget = (OfflineUtilsImpl) this;
            IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            // Java evaluates arguments left to right, so sendCommand receives the two strings in
            // the order they were written into the parcel.
            commandTarget.sendCommand(asInterface, data.readString(), data.readString());
        }
        // Each handled code writes the no-exception header that the calling side reads before it
        // returns true.
        reply.writeNoException();
        return true;
    }
}
