// Stand-in for the ads SDK's adapter built from a signal request's value.
package app.core;

/** Holds the signal request value it is built from. */
public class Adapter {
    public final String value;

    public Adapter(String value) {
        this.value = value;
    }
}
