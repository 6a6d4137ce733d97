// Stand-in for the ads SDK's step that adds collected signals to an ad request.
package app.core;

import com.google.android.gms.internal.ads.zzcbj;

/** Adds signals to the request it holds. */
public final class RequestSignalFunction {
    public final zzcbj request;

    public RequestSignalFunction(zzcbj request) {
        this.request = request;
    }
}
