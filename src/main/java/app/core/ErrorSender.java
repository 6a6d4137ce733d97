/*
 * A shared listener that sends each ErrorListener it receives an error built with code 11.
 */
package app.core;

public final class ErrorSender implements Listener {
    public static final Listener INSTANCE = new ErrorSender();

    @Override
    public final void onEvent(Object listener) {
        ((ErrorListener) listener).onError(ParcelReader.buildError(11, null, null));
    }
}
