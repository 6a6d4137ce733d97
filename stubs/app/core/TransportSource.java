// Stand-in for the data transport's factory of transports (the logging backend is not rebuilt).
package app.core;

/** Makes the transport that sends one kind of event, in the given encoding, to a backend. */
public interface TransportSource {
    <T> PayloadTransport<T> create(String name, Class<T> type, PayloadEncoding encoding, Transformer<T, byte[]> transformer);
}
