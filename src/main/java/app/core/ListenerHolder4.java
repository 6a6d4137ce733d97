/*
 * Wraps one listener for an event dispatcher. invoke delivers an event and adds its flag to the
 * builder, and finish builds the collected flags into one set for the finish handler. After
 * release, both calls do nothing.
 */
package app.core;

/** One listener of an event dispatcher, with the flags of the events it got since its last finish. */
public final class ListenerHolder4<T> {
    public final T listener;
    public SetBuilder flagsBuilder = new SetBuilder();
    /** Set when events reached the listener since its last finish. */
    public boolean pendingFinish;
    /** Set once the listener is removed; it gets no more events. */
    public boolean released;

    public ListenerHolder4(T listener) {
        this.listener = listener;
    }

    /** Hands the event to the listener, recording its flag. */
    public void invoke(int eventFlag, Acceptor<T> event) {
        if (released) {
            return;
        }
        // A flag of -1 delivers the event without recording a flag, but it still marks a finish as
        // pending.
        if (eventFlag != -1) {
            flagsBuilder.add(eventFlag);
        }
        pendingFinish = true;
        event.accept(listener);
    }

    /** Reports the finished round to the finish handler, if events reached the listener. */
    public void finish(FinishHandler<T> finishHandler) {
        // A round in which no event reached the listener produces no call to the handler.
        if (released || !pendingFinish) {
            return;
        }
        SparseBooleanKey flags = flagsBuilder.build();
        // A new builder makes the next round's flags start empty, while the set already built goes
        // to the handler.
        flagsBuilder = new SetBuilder();
        pendingFinish = false;
        // With a null handler the round is still reset, and the flags are dropped.
        if (finishHandler != null) {
            finishHandler.onFinished(listener, flags);
        }
    }
}
