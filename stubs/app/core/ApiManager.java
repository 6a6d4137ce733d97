// Stand-in for Play services' API manager (GoogleApiManager), which runs API calls on its handler.
package app.core;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Holds the handler API calls and callbacks are posted to, and the client of each API. */
public class ApiManager {
    public final Handler handler;
    public final Map<ApiKey<?>, ApiClientEntry> clientsByKey = new ConcurrentHashMap<>();
    /** Whether API calls are reported to telemetry. */
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public ApiManager(Handler handler) {
        this.handler = handler;
    }
}
