/*
 * Sends the shared ContainerSignal instance to every subscribed ContainerListener binding through
 * the DispatchExecutor base, holding this object's lock.
 */
package app.core;

import java.util.Set;

public final class ContainerEventProducer extends DispatchExecutor<ContainerListener> {
    public ContainerEventProducer(Set<Binding<ContainerListener>> subscribers) {
        super(subscribers);
    }

    public final synchronized void fireSignal() {
        notifyAll(ContainerSignal.INSTANCE);
    }
}
