// Stand-in for Google Play services' binder proxy base (BaseProxy).
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** The caller's side of a remote Play services interface: the binder and its descriptor. */
public class ProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
