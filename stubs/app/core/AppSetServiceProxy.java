// Stand-in for Play services' app set service binder proxy (IAppSetService).
package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** The app set service in Play services, reached through its binder. */
public class AppSetServiceProxy implements IInterface {
    public final IBinder remote;

    public AppSetServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
