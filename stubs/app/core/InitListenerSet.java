// Stand-in for the ads SDK's set of initialization listeners.
package app.core;

import java.util.Set;

/** Hands each initialization event on to every registered listener, on the listener's executor. */
public class InitListenerSet extends DispatchExecutor<InitListener> implements InitListener {
    public InitListenerSet(Set<Binding<InitListener>> bindings) {
        super(bindings);
    }

    @Override
    public void onInitStarted() {
        notifyAll(InitListener::onInitStarted);
    }

    @Override
    public void publish() {
        notifyAll(InitListener::publish);
    }

    @Override
    public void onAdapterReady(String adapterName) {
        notifyAll(new ReadyTask(adapterName));
    }

    @Override
    public void reportFailure(String adapterName, String reason) {
        notifyAll(new TimeoutEvent(adapterName, reason));
    }
}
