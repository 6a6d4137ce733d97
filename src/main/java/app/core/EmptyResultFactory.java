/*
 * Loader whose load returns an already completed future holding null.
 */
package app.core;

public final class EmptyResultFactory implements AsyncLoader {

    /**
     * The signal provider is accepted but not stored.
     */
    public EmptyResultFactory(TimeoutSignalProvider signalProvider) {
    }

    @Override
    public final ListenableFuture load() {
        return TaskUtils.immediateFuture(null);
    }
}
