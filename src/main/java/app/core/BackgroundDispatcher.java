/*
 * Keeps the executor that a subclass's work belongs on, fixed at construction, and leaves dispatch
 * for each subclass to define.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Dispatches its work on the executor it is given; {@link DeferredDispatch} moves the call there.
 */
public abstract class BackgroundDispatcher {
    public final Executor executor;

    public BackgroundDispatcher(Executor executor) {
        this.executor = executor;
    }

    public abstract void dispatch();
}
