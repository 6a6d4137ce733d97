// Stand-in for the ads SDK's fallback source of a signal request.
package app.core;

import com.google.android.gms.internal.ads.zzcbj;

/** Fetches a signal request for the given calling uid. */
public interface RequestFallback {
    ListenableFuture fetch(zzcbj request, int uid);
}
