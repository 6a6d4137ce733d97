// Stand-in for the ads SDK's executor holder.
package app.core;

/** Holds the executors a shared instance hands out. */
public class ExecutorHolder {
}
