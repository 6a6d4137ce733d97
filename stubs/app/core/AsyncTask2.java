// Stand-in for the ads SDK's background task.
package app.core;

/** A task run once. */
public interface AsyncTask2 {
    void execute();
}
