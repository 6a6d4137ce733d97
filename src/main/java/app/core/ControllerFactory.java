/*
 * Builds a new Controller on every get call from five providers that are stored at construction.
 */
package app.core;

import android.content.Context;

public final class ControllerFactory implements Factory<Controller> {
    public final Provider2<Context> contextProvider;
    public final Provider2<EventQueue> eventQueueProvider;
    public final Provider2<TimingState2> timingStateProvider;
    public final Provider2<DatabaseTransactor> transactorProvider;
    public final Provider2<ComponentHolder> holderProvider;

    @Override
    public final Controller get() {
        // Four providers are cast to concrete factory types before use, so any other Provider2
        // implementation for them fails with ClassCastException here rather than at construction;
        // only timingStateProvider is called through the interface.
        return new Controller(((ContextProvider2) contextProvider).getContext(), ((EventQueueFactory) eventQueueProvider).get(),
                timingStateProvider.get(),
                ((DatabaseTransactorFactory) transactorProvider).get(),
                ((ComponentHolderFactory) holderProvider).get());
    }

    /**
     * Arguments are stored as given, with no null checks, so a null provider surfaces only when
     * get runs.
     */
    public ControllerFactory(Provider2<Context> contextProvider,
                      Provider2<EventQueue> eventQueueProvider,
                      Provider2<TimingState2> timingStateProvider,
                      Provider2<DatabaseTransactor> transactorProvider,
                      Provider2<ComponentHolder> holderProvider) {
        this.contextProvider = contextProvider;
        this.eventQueueProvider = eventQueueProvider;
        this.timingStateProvider = timingStateProvider;
        this.transactorProvider = transactorProvider;
        this.holderProvider = holderProvider;
    }
}
