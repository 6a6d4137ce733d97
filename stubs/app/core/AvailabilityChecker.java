// Stand-in for Play services' availability cache of API clients (GoogleApiAvailabilityCache).
package app.core;

import android.content.Context;
import android.util.SparseIntArray;

/**
 * Checks whether Play services is available in the version a client needs, keeping each answer
 * by that version until the cache is cleared.
 */
public class AvailabilityChecker {
    public final SparseIntArray cache = new SparseIntArray();
    public final GoogleApiAvailability availability;

    public AvailabilityChecker(GoogleApiAvailability availability) {
        this.availability = availability;
    }

    /** 0 when the client can connect, else the availability error code. */
    public int check(Context context, ApiDefinition.Client client) {
        if (!client.requiresGooglePlayServices()) {
            return 0;
        }
        int minVersion = client.getMinApkVersion();
        int result = cache.get(minVersion, -1);
        if (result == -1) {
            result = availability.isAvailable(context, minVersion);
            cache.put(minVersion, result);
        }
        return result;
    }
}
