/*
 * Narrows the getter's return type so that callers can report events to the registry directly.
 */
package app.core;

/**
 * A lifecycle owner whose lifecycle is a {@link LifecycleRegistry}.
 */
public interface LifecycleRegistryOwner extends LifecycleOwner {
    @Override
    LifecycleRegistry getLifecycle();
}
