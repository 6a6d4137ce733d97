// Stand-in for the ads SDK's JavaScript engine interface.
package app.core;

/** A JavaScript engine that tasks run scripts on once it is ready. */
public interface TaskConfig {
    boolean isReady();
}
