/*
 * Immutable holder of a listener list, an index and a parent value. withIndex builds a new
 * instance with a new index and parent but the same CopyOnWriteArrayList object, so listeners
 * added through any derived instance are seen by all of them.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PathState {
    public final CopyOnWriteArrayList<CallbackHolder> listeners;
    public final int index;
    public final RetainedValue parent;

    public PathState() {
        this.listeners = new CopyOnWriteArrayList<>();
        this.index = 0;
        this.parent = null;
    }

    public PathState(CopyOnWriteArrayList<CallbackHolder> listeners, int i, RetainedValue retainedValue) {
        this.listeners = listeners;
        this.index = i;
        this.parent = retainedValue;
    }

    public final PathState withIndex(int i, RetainedValue retainedValue) {
        return new PathState(this.listeners, i, retainedValue);
    }
}
