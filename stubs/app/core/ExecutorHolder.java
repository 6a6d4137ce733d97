// Stand-in for the ads SDK's executor holder (not in the first commit).
package app.core;

/** Holds the executors a shared instance hands out. */
public class ExecutorHolder {
}
