/*
 * Applier that hands its stored RequestSignature and CodedException to the SignatureConsumer it is
 * applied to; any other argument type fails the cast.
 */
package app.core;

public final class DataSubscriber implements Applier {
    public final RequestSignature query;
    public final CodedException context;

    public DataSubscriber(RequestSignature requestSignature, CodedException codedException) {
        this.query = requestSignature;
        this.context = codedException;
    }

    @Override
    public final void apply(Object object) {
        ((SignatureConsumer)object).onSignature(this.query, this.context);
    }
}
