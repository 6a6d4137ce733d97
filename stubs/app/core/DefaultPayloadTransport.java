// Stand-in for the data transport's transport implementation; it sends nothing anywhere.
package app.core;

/** A transport: its destination, event name, encoding, payload transformer and the runtime it hands events to. */
public final class DefaultPayloadTransport<T> implements PayloadTransport<T> {
    public final TransportDestination destination;
    public final String name;
    public final PayloadEncoding encoding;
    public final Transformer<T, byte[]> transformer;
    public final TransportSink sink;

    public DefaultPayloadTransport(TransportDestination destination, String name, PayloadEncoding encoding, Transformer<T, byte[]> transformer, TransportSink sink) {
        this.destination = destination;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.sink = sink;
    }
}
