/*
 * encode and decode are inverses only for value 5: encode(5) is 3 and decode(3) is 5, but
 * encode(4) is 2, which decodes to 0.
 */
package app.core;

/**
 * Maps the poll-period enum of {@link PowerSettings} to its stored code and back. Values are stored
 * two lower (value 5 as code 3); only value 5 is known, so other codes decode to 0 (unknown).
 */
public final class PollPeriodCodec {
    private PollPeriodCodec() {
    }

    public static int encode(int value) {
        return value - 2;
    }

    public static int decode(int code) {
        return code == 3 ? 5 : 0;
    }
}
