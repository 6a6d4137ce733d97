// Stand-in for the ads SDK's background task.
package app.core;

/** A task run once. */
public abstract class AsyncTask2 {
    public abstract void execute();
}
