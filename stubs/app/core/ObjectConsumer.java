// Stand-in for the ads SDK's object consumer interface (not in the first commit).
package app.core;

/** Consumes one object. */
public interface ObjectConsumer {
    void accept(Object value);
}
