// Stand-in for the ads SDK's client that opens a cached stream through the cache service.
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzayn;

import java.io.IOException;
import java.util.concurrent.Future;

/** Opens the cached stream for a key; cancelling the future releases the service connection. */
public final class InitializationHelper {
    private InitializationHelper() {
    }

    /** The cache service is not reachable here, so the future fails at once and the caller reads upstream. */
    public static Future<StreamSource> start(Context context, zzayn key) {
        CancelableFuture future = new CancelableFuture(new ConnectionOwner());
        future.setException(new IOException("No cache service."));
        return future;
    }
}
