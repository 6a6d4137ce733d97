package app.core;

/**
 * A {@link Closeable2} that does nothing when closed.
 */
public final class NoOpCallback implements Closeable2 {

    /**
     * Holds no state, so repeated calls have no effect.
     */
    @Override
    public final void close() {
    }
}
