/*
 * Shared Closeable2 whose close does nothing, for callers that need a non-null handle.
 */
package app.core;

public final class NoOpListener4 implements Closeable2 {
    public static final Closeable2 INSTANCE = new NoOpListener4();

    @Override
    public final void close() {
    }
}
