// Stand-in for the ads SDK's service built from the context, the settings store and the Firebase bridge.
package app.core;

import android.content.Context;

/** A service over the application context, the client's settings and the Firebase bridge. */
public class ServiceProvider2 {
    public final Context context;
    public final SettingsStore settingsStore;
    public final AdFirebaseBridge bridge;

    public ServiceProvider2(Context context, SettingsStore settingsStore, AdFirebaseBridge bridge) {
        this.context = context;
        this.settingsStore = settingsStore;
        this.bridge = bridge;
    }
}
