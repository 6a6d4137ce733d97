// Stand-in for the ads SDK's binder proxy of a mediation interscroller ad.
package app.core;

import android.os.IBinder;

/** The caller's side of a remote interscroller ad. */
public class InterscrollerAdProxy extends ProxyBase implements InterscrollerAd {
    public InterscrollerAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }
}
