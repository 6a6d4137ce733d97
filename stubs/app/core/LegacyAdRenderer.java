// Stand-in for the data transport's upload scheduler of devices older than API 21 (the alarm one).
package app.core;

import android.content.Context;

/** Holds the context, configuration, clock and scheduling settings it is given. */
public class LegacyAdRenderer {
    public final Context context;
    public final AppConfig config;
    public final NetworkConfig networkConfig;
    public final DeviceInfo2 client;

    public LegacyAdRenderer(Context context, AppConfig config, NetworkConfig networkConfig, DeviceInfo2 client) {
        this.context = context;
        this.config = config;
        this.networkConfig = networkConfig;
        this.client = client;
    }
}
