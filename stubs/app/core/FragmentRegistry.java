// Stand-in for AndroidX's FragmentManager.
package app.core;

import java.util.ArrayList;

/** Manages fragments; holds the actions enqueued on it, in order, and runs none of them. */
public class FragmentRegistry {
    public final ArrayList<Object> pendingActions = new ArrayList<>();

    /** A request to pop the back stack down to the entry named name or numbered id. */
    public class PopStackAction {
        public final String name;
        public final int id;
        public final int flags;

        public PopStackAction(String name, int id, int flags) {
            this.name = name;
            this.id = id;
            this.flags = flags;
        }
    }

    public void enqueueAction(Object action, boolean allowStateLoss) {
        // Unlike FragmentManager, this ignores allowStateLoss and never schedules the action to
        // run.
        pendingActions.add(action);
    }
}
