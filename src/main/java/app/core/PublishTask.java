/*
 * Runnable that reports an event with id 1006 to the request's analytics collector, tagged with
 * the latest media period id, then flushes the dispatcher.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PublishTask implements Runnable {
    public final int index;
    public final long startTime;
    public final long endTime;
    public final PublishRequest target;

    @Override
    public final void run() {
        // The request's listener must be an AnalyticsCollector; any other type throws
        // ClassCastException.
        AnalyticsCollector publisher = (AnalyticsCollector) this.target.listener;
        RetainedValue lastPublication = null;
        // With no media period ids, the event is created from null.
        if (!publisher.playbackInfo.mediaPeriodIds.isEmpty()) {
            ImmutableList<RetainedValue> navIds = publisher.playbackInfo.mediaPeriodIds;
            Object last;
            // Take the most recent entry
            if (navIds instanceof List) {
                if (navIds.isEmpty()) {
                    throw new NoSuchElementException();
                }
                last = ((List) navIds).get(navIds.size() - 1);
            } else {
                // Non-list collections are walked to their last element; the outer isEmpty check
                // keeps next from running on an empty iterator.
                Iterator iterator = navIds.iterator();
                do {
                    last = iterator.next();
                } while (iterator.hasNext());
            }
            lastPublication = (RetainedValue) last;
        }
        RequestSignature eventImpl = publisher.createEvent(lastPublication);
        EventEnvelope event = new EventEnvelope(eventImpl);
        // The context is recorded under the same id 1006 that is used to queue the event.
        publisher.eventContexts.put(1006, eventImpl);
        EventDispatcher7 eventBus = publisher.dispatcher;
        eventBus.queueEvent(1006, event);
        eventBus.flush();
    }

    public PublishTask(PublishRequest target, int index, long startTime, long endTime) {
        this.target = target;
        this.index = index;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
