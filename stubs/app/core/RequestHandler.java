// Stand-in for the ads SDK's signal request handler interface.
package app.core;

import com.google.android.gms.internal.ads.zzcbj;

/** Answers a signal request on behalf of the calling app. */
public interface RequestHandler {
    ListenableFuture queryByCallingUid(zzcbj request);
}
