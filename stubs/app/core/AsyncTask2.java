// Stand-in for the ads SDK's background task (not in the first commit).
package app.core;

/** A task run once. */
public interface AsyncTask2 {
    void execute();
}
