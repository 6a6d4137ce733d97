/*
 * Captures an int and two long values when constructed and, when run, forwards them unchanged to
 * the owner's listener as an audio sink underrun callback.
 */
package app.core;

public final class DelayedSeekTask implements Runnable {
    public final EventDispatcher5 owner;
    public final int startTime;
    public final long endTime;
    public final long mode;

    public DelayedSeekTask(EventDispatcher5 eventDispatcher, int startTime, long endTime, long mode) {
        this.owner = eventDispatcher;
        this.startTime = startTime;
        this.endTime = endTime;
        this.mode = mode;
    }

    @Override
    public final void run() {
        this.owner.listener.onAudioSinkUnderrun(this.startTime, this.endTime, this.mode);
    }
}
