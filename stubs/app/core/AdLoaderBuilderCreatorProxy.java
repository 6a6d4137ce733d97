// Stand-in for the ads SDK's ad loader builder creator binder proxy.
package app.core;

import android.os.IBinder;

/** The caller's side of the remote ad loader builder creator. */
public class AdLoaderBuilderCreatorProxy extends ProxyBase {
    public AdLoaderBuilderCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }
}
