/*
 * Shared callable whose call returns a new CallResult wrapping null each time.
 */
package app.core;

import java.util.concurrent.Callable;

public final class DefaultCallable implements Callable {
    public static final Callable INSTANCE = new DefaultCallable();

    @Override
    public final Object call() {
        return new CallResult(null);
    }
}
