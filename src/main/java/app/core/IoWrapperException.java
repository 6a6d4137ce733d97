/*
 * Wraps an IOException as an ErrorCodeException with the given int code.
 */
package app.core;

import java.io.IOException;

public final class IoWrapperException extends ErrorCodeException {
    public IoWrapperException(IOException iOException, int i) {
        super(iOException, i);
    }
}
