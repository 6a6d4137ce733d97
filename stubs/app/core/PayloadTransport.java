// Stand-in for the data transport's transport of one kind of event.
package app.core;

/** Sends events of type T. */
public interface PayloadTransport<T> {
}
