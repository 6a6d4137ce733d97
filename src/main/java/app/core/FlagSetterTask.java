/*
 * Runnable that registers the tracker's handlers and sets its jsInitialized flag in one block
 * locked on the tracker, so code synchronized on the same tracker sees neither step or both.
 */
package app.core;

public final class FlagSetterTask implements Runnable {

    public final TrackerOwner owner;

    public FlagSetterTask(TrackerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActiveViewTracker tracker = owner.view.tracker;
        synchronized (tracker) {
            tracker.registerHandlers();
            tracker.jsInitialized = true;
        }
    }
}
