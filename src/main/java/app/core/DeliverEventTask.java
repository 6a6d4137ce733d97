/*
 * Runnable that, when run, passes one event id together with its start and end times to the
 * listener held by the owner.
 */
package app.core;

public final class DeliverEventTask implements Runnable {

    public final String eventId;
    public final long endTime;
    public final ListenerHolder owner;
    public final long startTime;

    @Override
    public final void run() {
        final ListenerHolder holder = this.owner;
        int sdkVersion = BuildInfo.sdkVersion;
        // Arguments go in the order id, start, end, which differs from the order of the fields.
        holder.listener.recordEvent(this.eventId, this.startTime, this.endTime);
    }

    public DeliverEventTask(final ListenerHolder owner, final String eventId, final long startTime, final long endTime) {
        this.owner = owner;
        this.eventId = eventId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
