// Stand-in for the open measurement SDK's queue of background tasks run one at a time.
package app.core;

/** Runs measurement tasks one at a time; a finished task clears currentTask and asks for the next. */
public class TaskScheduler2 {
    public JsonTaskBase currentTask;

    /** Starts the next queued task; none are queued here. */
    public void runNext() {
    }
}
