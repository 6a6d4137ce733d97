// Stand-in for the ads SDK's cache service binder proxy (ICacheService).
package app.core;

import android.os.IBinder;

/** The ads cache service in Play services, reached through its binder. */
public class CacheServiceProxy extends ProxyBase {
    public CacheServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.cache.ICacheService");
    }
}
