/*
 * A single callback that receives the lifecycle owner and the event it went through.
 */
package app.core;

/**
 * Follows the lifecycle of an owner; told of each lifecycle event.
 */
public interface StateObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
