/*
 * Fans load results out to the registered LoadCallback bindings through
 * DispatchExecutor.notifyAll. A success is wrapped as AdLoadedEvent2 and a failure as
 * PayloadConsumer2.
 */
package app.core;

import com.google.android.gms.internal.ads.zzcbj;

import java.util.Set;

public final class EventDispatcher2 extends DispatchExecutor<LoadCallback> implements LoadCallback {
    @Override
    public final void onLoaded(final AdResponseInfo adResponseInfo) {
        this.notifyAll(new AdLoadedEvent2(adResponseInfo));
    }

    @Override
    public final void onFailed(final zzcbj failure) {
        this.notifyAll(new PayloadConsumer2(failure));
    }

    public EventDispatcher2(Set<Binding<LoadCallback>> set) {
        super(set);
    }
}
