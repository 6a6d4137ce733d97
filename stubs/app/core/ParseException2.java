// Stand-in for the ads SDK's exception for an ad response that cannot be parsed.
package app.core;

/** An ad response that could not be parsed, with the failure as its cause. */
public final class ParseException2 extends Exception {
    public ParseException2(Throwable cause) {
        super(cause);
    }
}
