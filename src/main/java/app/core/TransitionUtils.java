/*
 * Static helper that picks the shared-element callback of the fragment driving the transition. It
 * passes that callback the shared element names and views as two parallel lists, both in the map's
 * iteration order.
 */
package app.core;

import android.app.SharedElementCallback;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Map;

/** Tells the fragments of a transition about its shared elements. */
public final class TransitionUtils {
    private TransitionUtils() {
    }

    /**
     * Hands the shared elements (view by name) to the entering fragment's callback, or to the
     * exiting one's when popping, at the start or the end of the transition.
     */
    public static void handleTransition(Fragment inFragment, Fragment outFragment, boolean isPop, Map<String, View> sharedElements, boolean isStart) {
        // On a pop the outgoing fragment's enter callback is used, otherwise the incoming
        // fragment's; if that fragment has no callback, nothing is done.
        SharedElementCallback callback = isPop ? outFragment.getEnterTransitionCallback() : inFragment.getEnterTransitionCallback();
        if (callback == null) {
            return;
        }
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<View> views = new ArrayList<View>();
        // A null map still produces a callback call, with two empty lists.
        if (sharedElements != null) {
            for (Map.Entry<String, View> entry : sharedElements.entrySet()) {
                names.add(entry.getKey());
                views.add(entry.getValue());
            }
        }
        if (isStart) {
            // No snapshots are passed: the third argument is null for both start and end.
            callback.onSharedElementStart(names, views, null);
        } else {
            callback.onSharedElementEnd(names, views, null);
        }
    }
}
