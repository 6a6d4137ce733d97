/*
 * Wraps one string; toString returns it unchanged, null included.
 */
package app.core;

/** A JSON string value read by the streaming matcher. */
public final class StringResult {
    public final String value;

    public StringResult(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
