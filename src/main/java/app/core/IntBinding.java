/*
 * An Acceptor that calls bindFlag on the AdSignal it receives, passing the signature and int value
 * captured at construction.
 */
package app.core;

public final class IntBinding implements Acceptor {

    public final RequestSignature signature;
    public final int value;

    public IntBinding(RequestSignature signature, int value) {
        this.signature = signature;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        RequestSignature signature = this.signature;
        int value = this.value;
        ((AdSignal) obj).bindFlag(signature, value);
    }
}
