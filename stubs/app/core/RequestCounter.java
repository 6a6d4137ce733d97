// Stand-in for the ads SDK's request id counter.
package app.core;

import java.math.BigInteger;

/** Holds the next request id and the last one handed out; callers lock on it while they advance it. */
public final class RequestCounter {
    public BigInteger nextId = BigInteger.ZERO;
    public String lastId;
}
