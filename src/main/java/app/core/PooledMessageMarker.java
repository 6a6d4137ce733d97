package app.core;

/** Passed to the {@link PooledMessage} constructor that the pool's owner calls. */
public final class PooledMessageMarker {
}
