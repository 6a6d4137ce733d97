/*
 * A JSON parse exception that can be built from either a message or a cause.
 */
package app.core;

public final class TypedException extends JsonParseException {
    public TypedException(String str) {
        super(str);
    }

    public TypedException(Throwable th) {
        super(th);
    }
}
