// Stand-in for the ads SDK's mediation adapter creator binder proxy.
package app.core;

import android.os.IBinder;

/** The caller's side of a remote adapter creator. */
public class AdapterCreatorProxy extends ProxyBase implements AdapterCreator {
    public AdapterCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }
}
