/*
 * Message layout listener that only stores the app event bus passed to its constructor.
 */
package app.core;

/**
 * A message's lifecycle listener leading to the in-app message controller.
 */
public class LifecycleBridge implements MessageLayout.Listener {
    public final AppEventBus controller;

    public LifecycleBridge(AppEventBus controller) {
        this.controller = controller;
    }
}
