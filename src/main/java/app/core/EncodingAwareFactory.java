/*
 * Builds payload transports, but only for encodings in a fixed set. create checks the requested
 * encoding against that set. On a match it builds a DefaultPayloadTransport from the stored
 * serializer and parser plus the caller's name, encoding and transformer.
 */
package app.core;

import java.util.Set;

public final class EncodingAwareFactory implements TransportSource {
    public final Set<PayloadEncoding> encodings;
    public final TransportDestination serializer;
    public final TransportSink parser;

    public EncodingAwareFactory(Set<PayloadEncoding> set, TransportDestination destination, TransportSink sink) {
        this.encodings = set;
        this.serializer = destination;
        this.parser = sink;
    }

    @Override
    public <T> PayloadTransport<T> create(String str, Class<T> cls, PayloadEncoding encoding, Transformer<T, byte[]> transformer) {
        if (this.encodings.contains(encoding)) {
            return new DefaultPayloadTransport<>(this.serializer, str, encoding, transformer, this.parser);
        }
        // An encoding outside the set raises IllegalArgumentException, and the message lists both
        // the rejected encoding and every supported one.
        throw new IllegalArgumentException(
                String.format(
                        "%s is not supported byt this factory. Supported encodings are: %s.",
                        new Object[] {encoding, this.encodings}));
    }
}
