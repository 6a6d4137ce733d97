// Stand-in for the ads SDK's media content changed listener binder proxy.
package app.core;

import android.os.IBinder;

/** The caller's side of a remote listener told when a native ad's media content changes. */
public class MediaListenerHolder2 extends ProxyBase {
    public MediaListenerHolder2(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
    }
}
