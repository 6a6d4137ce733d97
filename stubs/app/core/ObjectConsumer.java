// Stand-in for the ads SDK's object consumer interface.
package app.core;

/** Consumes one object. */
public interface ObjectConsumer {
    void accept(Object value);
}
