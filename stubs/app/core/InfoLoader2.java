// Stand-in for the ads SDK's loader of app info over its settings store.
package app.core;

import com.google.android.gms.internal.ads.zzcgz;

/** Holds the executor, config, SDK version info and settings store it is built with. */
public class InfoLoader2 {
    public final ListenableExecutorService executor;
    public final ConfigSource config;
    public final zzcgz versionInfo;
    public final SyncedConfigStore store;

    public InfoLoader2(ListenableExecutorService executor, ConfigSource config, zzcgz versionInfo, SyncedConfigStore store) {
        this.executor = executor;
        this.config = config;
        this.versionInfo = versionInfo;
        this.store = store;
    }
}
