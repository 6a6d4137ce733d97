// Stand-in for the ads SDK's JavaScript engine interface.
package app.core;

/** A JavaScript engine that tasks run scripts on once it is ready; it takes message listeners and URLs. */
public interface TaskConfig extends ListenerHost {
    boolean isReady();

    void destroy();

    ListenerWrapper createListenerSet();
}
