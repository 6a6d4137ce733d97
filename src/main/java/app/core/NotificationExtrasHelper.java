/*
 * Gathers non-null action extras into a sparse map keyed by action index.
 */
package app.core;

import android.os.Bundle;
import android.util.SparseArray;

import java.util.List;

/**
 * Packs the extras of a notification's actions for platforms that lack per-action extras.
 */
public final class NotificationExtrasHelper {
    private NotificationExtrasHelper() {
    }

    /** The non-null extras by action index, or null when no action has any. */
    public static SparseArray<Bundle> buildActionExtrasMap(List<Bundle> actionExtras) {
        // Created only on the first non-null extras, so an empty list or an all-null list returns
        // null.
        SparseArray<Bundle> map = null;
        for (int i = 0; i < actionExtras.size(); i++) {
            Bundle extras = actionExtras.get(i);
            if (extras != null) {
                if (map == null) {
                    map = new SparseArray<>();
                }
                // Keys are the list indexes, so [null, b, null] gives {1: b}.
                map.put(i, extras);
            }
        }
        return map;
    }
}
