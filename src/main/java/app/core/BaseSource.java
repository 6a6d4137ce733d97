/*
 * Counts users in two collections: callers, an ordered list of those that prepared and have not
 * released, and activeCallbacks, the set currently enabled. prepareSource adds to both, disable
 * removes from the set, and releaseSource removes from the list; the hooks run only when a
 * collection passes between empty and non-empty. Timelines flow from publishTimeline to every
 * caller in list order, and a caller that arrives late receives the last one when it registers.
 * Listener registration goes straight to the two event dispatchers.
 */
package app.core;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Base of the media sources: keeps the callers that prepared and enabled it, starts the source
 * when the first caller enables it, stops it when the last one disables it, and releases it when
 * the last caller releases it.
 */
public abstract class BaseSource implements AdManagerInterface {
    /** The callers that prepared the source and have not released it. */
    public final ArrayList<ResultCallback10> callers = new ArrayList<>(1);
    /** The callers that enabled the source; it runs while this is not empty. */
    public final HashSet<ResultCallback10> activeCallbacks = new HashSet<>(1);
    /** The load event listeners of the source and its periods. */
    public final SourceEventDispatcher sourceEvents = new SourceEventDispatcher();
    /** The DRM session event listeners of the source and its periods. */
    public final SessionEventDispatcher sessionEvents = new SessionEventDispatcher();
    /** The timeline last published, or null before the first one. */
    public Timeline2 timeline;

    /**
     * Registers the caller; the source is enabled for it straight away. The first caller prepares
     * the source; a later one is given the timeline already published, if any.
     */
    @Override
    public final void prepareSource(ResultCallback10 caller, PlaybackListener2 transferListener) {
        // Checked before the add, since afterwards the list can never be empty.
        boolean first = callers.isEmpty();
        // An ArrayList, so preparing with the same caller twice adds it twice, and it then takes
        // two releases to remove.
        callers.add(caller);
        if (first) {
            // Runs before this first caller is enabled, so onStart follows prepareInternal.
            prepareInternal(transferListener);
        } else if (timeline != null) {
            // A later caller gets the cached timeline at once, before it is enabled; if none has
            // been published yet, it waits for publishTimeline.
            caller.onResult(this, timeline);
        }
        enable(caller);
    }

    @Override
    public final void enable(ResultCallback10 caller) {
        // Captured before the add so onStart fires only on the step from empty to non-empty;
        // enabling an already active caller is a set no-op.
        boolean wasDisabled = activeCallbacks.isEmpty();
        activeCallbacks.add(caller);
        if (wasDisabled) {
            onStart();
        }
    }

    @Override
    public final void disable(ResultCallback10 caller) {
        // Both checks matter: disabling a caller that was never enabled while the set is empty
        // must not trigger onStop.
        boolean wasEnabled = !activeCallbacks.isEmpty();
        activeCallbacks.remove(caller);
        if (wasEnabled && activeCallbacks.isEmpty()) {
            onStop();
        }
    }

    @Override
    public final void releaseSource(ResultCallback10 caller) {
        // Removes a single occurrence; a caller prepared twice stays registered after one release.
        callers.remove(caller);
        if (callers.isEmpty()) {
            // The active set and cached timeline are cleared directly, so onStop does not run on
            // this path before releaseInternal.
            activeCallbacks.clear();
            timeline = null;
            releaseInternal();
        } else {
            // With other callers left, this caller's enable is dropped; onStop runs if it was the
            // last active one.
            disable(caller);
        }
    }

    /** Gives every caller the new timeline. */
    public final void publishTimeline(Timeline2 timeline) {
        // Cached before the loop so callers that prepare later are handed this timeline too.
        this.timeline = timeline;
        // Callbacks must not prepare or release on this source during the loop, because changing
        // the list mid-iteration makes its iterator throw ConcurrentModificationException.
        for (ResultCallback10 caller : callers) {
            caller.onResult(this, timeline);
        }
    }

    @Override
    public final void addSourceEventListener(Handler handler, SourceEventListener listener) {
        sourceEvents.addListener(handler, listener);
    }

    @Override
    public final void removeSourceEventListener(SourceEventListener listener) {
        sourceEvents.removeListener(listener);
    }

    @Override
    public final void addSessionEventListener(Handler handler, SessionEventListener listener) {
        sessionEvents.addListener(handler, listener);
    }

    @Override
    public final void removeSessionEventListener(SessionEventListener listener) {
        sessionEvents.removeListener(listener);
    }

    /** A source has one window unless it says otherwise. */
    @Override
    public boolean isSingleWindow() {
        return true;
    }

    /** No timeline is known before the source is prepared unless it says otherwise. */
    @Override
    public Timeline getInitialTimeline() {
        return null;
    }

    /** Called when the first caller prepares the source. */
    public void prepareInternal(PlaybackListener2 transferListener) {
    }

    /** Called when the first caller enables the source. */
    public void onStart() {
    }

    /** Called when the last caller disables the source. */
    public void onStop() {
    }

    /** Called when the last caller releases the source. */
    public abstract void releaseInternal();
}
