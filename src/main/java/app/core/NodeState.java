/*
 * Start and stop state for a tree of nodes. Starting a node calls onParentStart on each child.
 * Stopping calls stop on each child, so the stop cascades downward.
 */
package app.core;

import java.util.HashSet;

public class NodeState{
    public HashSet<NodeState> children = new HashSet<>(2);
    public int state = 0;

    public void start() {
        state = 1;
        for (NodeState o : children) o.onParentStart();
    }

    public boolean isStarted() { return state == 1; }

    public void stop() {
        state = 0;
        for (NodeState o : children) o.stop();
    }

    public void onParentStart() {}
}
