/*
 * Fallback stage of the request chain: ignores the caught exception and fetches again through the
 * owner's fallback provider.
 */
package app.core;

import com.google.android.gms.internal.ads.zzcbj;

public final class ArgumentMapper implements ContentLoader {

    public final RequestOwner owner;
    public final zzcbj request;
    /**
     * Calling uid captured by the caller on the binder thread, since this runs later on another
     * thread.
     */
    public final int uid;

    public ArgumentMapper(RequestOwner owner, zzcbj request, int uid) {
        this.owner = owner;
        this.request = request;
        this.uid = uid;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return this.owner.fallbackProvider.get().fetch(this.request, this.uid);
    }
}
