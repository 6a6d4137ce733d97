/*
 * A map of named ScopedModel objects that can be torn down in one call. closeAll closes every
 * Closeable tag of each model, calls the model's onCleared, and then empties the map.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;

public class ResourceCache2 {
    public final HashMap<String, ScopedModel> entries = new HashMap<>();

    /**
     * Closes every Closeable tag of each model, then clears the model and empties the map.
     */
    public final void closeAll() {
        for (ScopedModel model : this.entries.values()) {
            // A model without tags skips the closing step but still gets onCleared.
            if (model.tags != null) {
                // Tags are iterated under their own lock so they cannot change while being closed.
                synchronized (model.tags) {
                    for (Object next : model.tags.values()) {
                        // Tags that are not Closeable are left as they are.
                        if (next instanceof Closeable) {
                            try {
                                ((Closeable) next).close();
                            } catch (IOException e) {
                                // The first IOException stops the sweep, leaving later models
                                // uncleared and the map not emptied.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            }
            model.onCleared();
        }
        this.entries.clear();
    }
}
