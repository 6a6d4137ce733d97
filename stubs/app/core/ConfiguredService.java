// Stand-in for the ads SDK's ad service configured for one request.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

/** Holds the dependency, context, version info, request config, executor, name, dispatcher and broadcaster it is given. */
public class ConfiguredService {
    public final SharedDependency sharedDependency;
    public final Context context;
    public final zzcgz versionInfo;
    public final ConfigSource configSource;
    public final ListenableExecutorService executor;
    public final String name;
    public final EventDispatcher2 dispatcher;
    public final ListenerBroadcaster broadcaster;

    public ConfiguredService(SharedDependency sharedDependency, Context context, zzcgz versionInfo,
            ConfigSource configSource, ListenableExecutorService executor, String name,
            EventDispatcher2 dispatcher, ListenerBroadcaster broadcaster) {
        this.sharedDependency = sharedDependency;
        this.context = context;
        this.versionInfo = versionInfo;
        this.configSource = configSource;
        this.executor = executor;
        this.name = name;
        this.dispatcher = dispatcher;
        this.broadcaster = broadcaster;
    }
}
