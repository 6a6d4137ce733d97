// Stand-in for the ads SDK's signature error consumer.
package app.core;

/** Told of an error under a request signature. */
public interface SignatureConsumer {
    void onSignature(RequestSignature signature, CodedException error);
}
