/*
 * Acceptor that treats each accepted object as an AdSignal and dispatches it with the stored
 * signature, format and callback; any other type throws ClassCastException.
 */
package app.core;

public final class RequestDispatcher implements Acceptor{

    public final RequestSignature signature;
    public final MediaFormat2 format;
    public final ResponseCallback callback;

    public RequestDispatcher(RequestSignature  requestWrapperfSigner, MediaFormat2 MediaFormat2, ResponseCallback adsIdHandler) {
        this.signature = requestWrapperfSigner;
        this.format = MediaFormat2;
        this.callback = adsIdHandler;
    }

    public final void accept(Object obj) {
        ((AdSignal) obj).dispatch(this.signature, this.format, this.callback);
    }
}
