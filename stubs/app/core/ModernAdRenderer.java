// Stand-in for the data transport's upload scheduler of API 21 and newer (the job scheduler one).
package app.core;

import android.content.Context;

/** Holds the context, configuration and scheduling settings it is given. */
public class ModernAdRenderer {
    public final Context context;
    public final AppConfig config;
    public final DeviceInfo2 client;

    public ModernAdRenderer(Context context, AppConfig config, DeviceInfo2 client) {
        this.context = context;
        this.config = config;
        this.client = client;
    }
}
