/*
 * Listener that gives the stored WrappedException to each ExceptionListener it is notified with.
 */
package app.core;

public final class ActionPublisher implements Listener {
    public final WrappedException exception;

    public ActionPublisher(WrappedException wrappedException) {
        this.exception = wrappedException;
    }

    @Override
    public final void onEvent(Object obj) {
        ((ExceptionListener) obj).onFailure(this.exception);
    }
}
