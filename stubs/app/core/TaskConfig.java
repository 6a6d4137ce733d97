// Stand-in for the ads SDK's JavaScript engine interface (not in the first commit).
package app.core;

/** A JavaScript engine that tasks run scripts on once it is ready. */
public interface TaskConfig {
    boolean isReady();
}
