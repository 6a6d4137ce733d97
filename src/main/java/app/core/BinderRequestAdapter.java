/*
 * Forwards a request to the signal service, tagged with the uid of the calling process.
 */
package app.core;

import android.os.Binder;

import com.google.android.gms.internal.ads.zzcbj;

public final class BinderRequestAdapter implements RequestHandler {
    public final SignalServiceHolder service;

    public BinderRequestAdapter(SignalServiceHolder service) {
        this.service = service;
    }

    @Override
    public final ListenableFuture queryByCallingUid(zzcbj request) {
        // Binder.getCallingUid gives the sender's uid only while an incoming binder call is being
        // handled; anywhere else it returns this process's own uid.
        return this.service.serviceProvider.get().requestForUid(request, Binder.getCallingUid());
    }
}
