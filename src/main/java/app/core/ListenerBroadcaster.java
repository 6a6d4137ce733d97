/*
 * On each onValue call, hands a new BooleanSetterConsumer to the inherited notifyAll over the
 * bound listener set.
 */
package app.core;

import java.util.Set;

public final class ListenerBroadcaster extends DispatchExecutor<BooleanListener> implements BooleanListener {
    public ListenerBroadcaster(final Set<Binding<BooleanListener>> set) {
        super(set);
    }

    @Override
    public final void onValue(final boolean b) {
        notifyAll(new BooleanSetterConsumer());
    }
}
