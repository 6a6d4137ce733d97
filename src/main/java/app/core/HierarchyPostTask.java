/*
 * doInBackground turns the JSON payload into a string; on completion that string goes to the web
 * view of each matching agent through setNativeViewHierarchy.
 */
package app.core;

import java.util.HashSet;

import org.json.JSONObject;

public final class HierarchyPostTask extends JsonTaskBase {
    @Override
    public final void onPostExecute(String string) {
        dispatchHierarchy(string);
        TaskScheduler2 scheduler = this.scheduler;
        if (scheduler != null) {
            // Dispatch runs first, then the current task is cleared before runNext, so the next
            // task starts only after this result is delivered.
            scheduler.currentTask = null;
            scheduler.runNext();
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        return payload.toString();
    }

    public final void dispatchHierarchy(String str) {
        SensorListener sensorListener = SensorListener.INSTANCE;
        if (sensorListener != null) {
            for (ViewHolder viewHolder : sensorListener.getViewHolders()) {
                // Holders whose id is not in targetIds are skipped.
                if (this.targetIds.contains(viewHolder.id)) {
                    StatePublisher agent = viewHolder.target;
                    // Only agents not newer than this task and not yet in state 3 receive the hierarchy.
                    if (timestamp >= agent.timestamp && agent.state != 3) {
                        // The state is set to 3 before the call, so later tasks skip this agent.
                        agent.state = 3;
                        ScriptBridge.callMethod(agent.getWebView(), "setNativeViewHierarchy", str);
                    }
                }
            }
        }
    }

    public HierarchyPostTask(TaskListener2 listener, HashSet<String> hashSet, JSONObject jSONObject, long j) {
        super(listener, hashSet, jSONObject, j);
    }

    @Override
    public final void onPostExecute(Object obj) {
        String string = (String) obj;
        dispatchHierarchy(string);
        super.onPostExecute(string);
    }
}
