package app.core;

import java.util.Set;

public final class SessionSettings extends DispatchExecutor<CompletionListener2> implements CompletionListener2 {
    public SessionSettings(Set<ListenerRegistration<CompletionListener2>> paramSet) {
        super(paramSet);
    }

    @Override
    public final void onEvent() {
        this.notifyAll(CompletionListener2::onEvent);
    }
}
