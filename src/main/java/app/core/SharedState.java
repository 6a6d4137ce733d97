package app.core;

/**
 * A shared stateless object; its instances also serve as locks.
 */
public final class SharedState {
}
