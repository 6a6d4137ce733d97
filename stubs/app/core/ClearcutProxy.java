// Stand-in for the ads SDK's Clearcut logger binder proxy.
package app.core;

import android.os.IBinder;

/** The caller's side of a remote Clearcut logger. */
public final class ClearcutProxy extends ProxyBase implements SessionCallbacks {
    public ClearcutProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.clearcut.IClearcut");
    }
}
