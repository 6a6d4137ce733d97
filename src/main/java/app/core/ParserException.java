/*
 * Carries the request that failed in dataSpec, so whoever catches the error can tell which request
 * it was; message, cause and error code go to ErrorCodeException.
 */
package app.core;

import java.io.IOException;

/**
 * A failed HTTP data source operation, with the request it was for and the error code.
 */
public class ParserException extends ErrorCodeException {
    public final DataSpec2 dataSpec;

    public ParserException(String message, IOException cause, DataSpec2 dataSpec, int errorCode) {
        super(message, cause, errorCode);
        this.dataSpec = dataSpec;
    }
}
