// Stand-in for the ads SDK's callback told the outcome of a signal request.
package app.core;

/** Told how its handler's signal request ended; it only holds the handler. */
public final class ResponseCallback2 implements Callback3<Object> {
    public final AdRequestHandler handler;

    public ResponseCallback2(AdRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
