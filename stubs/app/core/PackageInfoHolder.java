// Stand-in for the ads SDK's package info signal source.
package app.core;

import android.content.pm.PackageInfo;

/** Holds the executor, request config, package info and preference holder it is given. */
public class PackageInfoHolder {
    public final ListenableExecutorService executor;
    public final ConfigSource config;
    public final PackageInfo packageInfo;
    public final ComponentHolder holder;

    public PackageInfoHolder(ListenableExecutorService executor, ConfigSource config, PackageInfo packageInfo,
            ComponentHolder holder) {
        this.executor = executor;
        this.config = config;
        this.packageInfo = packageInfo;
        this.holder = holder;
    }
}
