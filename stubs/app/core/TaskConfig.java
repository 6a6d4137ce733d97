// Stand-in for the ads SDK's JavaScript engine interface.
package app.core;

/**
 * A JavaScript engine that tasks run scripts on once it is ready: it loads URLs, takes message
 * handlers, sends events to its page and is destroyed when done.
 */
public interface TaskConfig extends ListenerHost, EventEmitter {
    boolean isReady();

    void destroy();

    ListenerWrapper createListenerSet();
}
