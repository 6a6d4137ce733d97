// Stand-in for the ads SDK's callback that a JavaScript engine runs once its page has loaded.
package app.core;

/** Runs once the engine's page has loaded. */
public interface TaskCallback {
    void execute();
}
