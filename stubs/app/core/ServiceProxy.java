// Stand-in for Play services' proxy of the remote service a client-info call goes to.
package app.core;

import android.os.IBinder;

/** The caller's side of the service: calls go through the binder under its descriptor. */
public class ServiceProxy extends ProxyBase {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
