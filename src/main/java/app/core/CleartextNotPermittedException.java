/*
 * ParserException raised when plain HTTP traffic is refused, carrying the underlying IOException,
 * the request spec and a fixed error code.
 */
package app.core;

import java.io.IOException;

public final class CleartextNotPermittedException extends ParserException {
    public CleartextNotPermittedException(IOException iOException, DataSpec2 dataSpec2) {
        super("Cleartext HTTP traffic not permitted. See https://exoplayer.dev/issues/cleartext-not-permitted", iOException, dataSpec2, 2007);
    }
}
