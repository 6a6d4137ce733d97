// Stand-in for the ads SDK's paid event listener binder proxy.
package app.core;

import android.os.IBinder;

/** The caller's side of a remote paid event listener. */
public class PaidEventListenerProxy extends ProxyBase implements PaidEventListener {
    public PaidEventListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }
}
