// Stand-in for the ads SDK's ad service binder proxy.
package app.core;

import android.os.IBinder;

/** The caller's side of the ad service's binder interface. */
public class AdServiceProxy extends ProxyBase {
    public AdServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
