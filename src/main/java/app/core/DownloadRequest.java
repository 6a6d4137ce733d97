/*
 * Holds a static AtomicLong counter that starts at zero and is shared by every instance.
 */
package app.core;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class DownloadRequest {
    public static final AtomicLong nextId = new AtomicLong();

    public DownloadRequest(RequestSpec override, Uri operations, Map extras) {
    }
}
