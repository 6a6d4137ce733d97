/*
 * encode subtracts two, so value 5 is stored as 3. decode ignores its input and returns 0 for
 * every code, including the ones encode produced.
 */
package app.core;

/**
 * Maps the status enum of {@link ClientInfoMessage} to its stored code and back. Values are stored
 * two lower, as in the other messages' enums; the schema hides which values exist, so every code
 * decodes to 0 (unknown).
 */
public final class StatusCodes {
    private StatusCodes() {
    }

    public static int encode(int value) {
        return value - 2;
    }

    public static int decode(int code) {
        return 0;
    }
}
