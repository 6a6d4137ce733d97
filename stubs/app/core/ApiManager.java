// Stand-in for Play services' API manager (GoogleApiManager), which runs API calls on its handler.
package app.core;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the handler API calls and callbacks are posted to, the client manager of each API, and
 * the settings those managers read.
 */
public class ApiManager {
    public static final Status DISCONNECTED_STATUS = new Status(4, "Sign-out occurred while this API call was in progress.");
    public static final Status SIGN_IN_REQUIRED_STATUS = new Status(4, "The user must be signed in to make this API call.");
    /** Guards the managers' shared state. */
    public static final Object LOCK = new Object();

    public final Context context;
    public final Handler handler;
    public final AvailabilityChecker availabilityChecker = new AvailabilityChecker(GoogleApiAvailability.instance);
    public final Map<ApiKey<?>, ApiClientManager<?>> clients = new ConcurrentHashMap<>();
    /** How long an idle connection is kept before it times out. */
    public long keepAliveMs = 10000L;
    /** Whether failed connections may be resolved or retried before their calls fail. */
    public boolean errorResolutionEnabled = true;
    /** Set while telemetry is paused after its client failed to connect. */
    public boolean telemetryPaused;
    /** Whether API calls are reported to telemetry. */
    public boolean enabled;

    public ApiManager(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Whether the failure was handed to a resolution shown to the user; none is shown here. */
    public boolean resolveError(ConnectionResult connectionResult, int sessionId) {
        return false;
    }

    /** The status calls fail with when their API could not connect. */
    public static Status statusFor(ApiKey<?> apiKey, ConnectionResult connectionResult) {
        String message = "API: " + apiKey.api.apiName + " is not available on this device. Connection failed with: " + connectionResult;
        return new Status(17, 1, message, connectionResult.resolution, connectionResult);
    }
}
