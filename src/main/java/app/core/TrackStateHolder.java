/*
 * Abstract holder of track selection state: a selection callback, an int-keyed sparse array of
 * override maps, and sparse enabled flags.
 */
package app.core;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;

public abstract class TrackStateHolder {
    public TrackSelectionCallback callback;
    public final SparseArray<Map<EntityKey, TrackOverride>> outputsByType = new SparseArray<>();
    public final SparseBooleanArray enabledTracks = new SparseBooleanArray();
}
