/*
 * Forwards onAdLoaded to every bound AdLoadListener through DispatchExecutor.notifyAll.
 */
package app.core;

import java.util.Set;

public final class PauseDispatcher extends DispatchExecutor<AdLoadListener> implements AdLoadListener {
    public PauseDispatcher(Set<Binding<AdLoadListener>> set) {
        super(set);
    }

    public final void onAdLoaded() {
        notifyAll(AdLoadListener::onAdLoaded);
    }
}
