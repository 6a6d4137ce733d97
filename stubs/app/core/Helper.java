// Stand-in for the ads SDK's helper that wraps a value source for its consumers.
package app.core;

/** Wraps a value source for a consumer. */
public final class Helper {
    private Helper() {
    }

    /** Hands the source on as it is. */
    public static Object wrap(Source2 source) {
        return source;
    }
}
