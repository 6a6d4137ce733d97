// Stand-in for the ads SDK's task that runs a signal request through its service.
package app.core;

import com.google.android.gms.internal.ads.zzcbj;

import java.util.concurrent.Callable;

/** Runs the request through its service; the answer comes from the ad service, so there is none here. */
public final class RequestCallable implements Callable<Object> {
    public final RequestOwner owner;
    public final zzcbj request;

    public RequestCallable(RequestOwner owner, zzcbj request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Object call() {
        return null;
    }
}
