// Stand-in for the ads SDK's result of a call.
package app.core;

/** Holds the value a call gave. */
public class CallResult {
    public final Object value;

    public CallResult(Object value) {
        this.value = value;
    }
}
