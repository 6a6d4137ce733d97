// Stand-in for the ads SDK's event that hands an exception event to an error listener.
package app.core;

/** Hands the source to the ErrorListener given to onEvent. */
public final class ExceptionEvent implements Listener {
    public final ExceptionEventSource source;

    public ExceptionEvent(ExceptionEventSource source) {
        this.source = source;
    }

    @Override
    public void onEvent(Object listener) {
        ((ErrorListener) listener).onEvent(source);
    }
}
