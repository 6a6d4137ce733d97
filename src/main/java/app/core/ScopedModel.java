package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * A screen's state that outlives configuration changes; its cache clears it, closing the
 * Closeable tags first.
 */
public abstract class ScopedModel {
    /** Objects attached to the model by key, guarded by the map itself. */
    public final Map<String, Object> tags = new HashMap<>();

    /** Called once when the model is no longer used; releases what it holds. */
    protected void onCleared() {
    }
}
