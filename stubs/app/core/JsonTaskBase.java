// Stand-in for the open measurement SDK's background task that posts a JSON state to ad sessions.
package app.core;

import android.os.AsyncTask;

import java.util.HashSet;

import org.json.JSONObject;

/** A task that turns its JSON payload into text off the main thread and posts it to the sessions named in targetIds. */
public abstract class JsonTaskBase extends AsyncTask {
    public final TaskListener2 listener;
    public final HashSet<String> targetIds;
    public final JSONObject payload;
    public final long timestamp;
    /** The queue this task runs in; null when it was started on its own. */
    public TaskScheduler2 scheduler;

    public JsonTaskBase(TaskListener2 listener, HashSet<String> targetIds, JSONObject payload, long timestamp) {
        this.listener = listener;
        this.targetIds = targetIds;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    /** Told the payload's text once the background work is done; subclasses post it. */
    public void onPostExecute(String result) {
    }
}
