/*
 * Relays onAdClosed through the inherited notifyAll, passing CompletionListener2::onAdClosed as
 * the call to make on the bindings given to the constructor.
 */
package app.core;

import java.util.Set;

public final class SessionSettings extends DispatchExecutor<CompletionListener2> implements CompletionListener2 {
    public SessionSettings(Set<Binding<CompletionListener2>> paramSet) {
        super(paramSet);
    }

    @Override
    public final void onAdClosed() {
        this.notifyAll(CompletionListener2::onAdClosed);
    }
}
