// Stand-in for the ads SDK's runnable form of a web view's task.
package app.core;

/** A web view's task that can run on the main thread. */
public interface AdTaskRunner extends AdTask, Runnable {
}
