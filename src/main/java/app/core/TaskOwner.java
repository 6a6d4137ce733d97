/*
 * A plain holder of one flushable target and a SparseArray of flushable targets keyed by int.
 */
package app.core;

import android.util.SparseArray;

/**
 * Holds a target and keyed entries that flush tasks flush.
 */
public class TaskOwner {
    public Target target;
    public final SparseArray<Target> entries = new SparseArray<>();

    /** Something that can be flushed. */
    public interface Target {
        void flush();
    }
}
