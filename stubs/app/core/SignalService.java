// Stand-in for the ads SDK's signal request service.
package app.core;

import com.google.android.gms.internal.ads.zzcbj;

/** Runs a signal request for a given calling uid. */
public interface SignalService {
    ListenableFuture requestForUid(zzcbj request, int uid);
}
