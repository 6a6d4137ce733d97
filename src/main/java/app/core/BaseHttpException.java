/*
 * Extends IOException so it passes through I/O throws clauses; the request spec and error code sit
 * beside the wrapped cause, stored without checks.
 */
package app.core;

import java.io.IOException;

/**
 * An I/O failure of an HTTP request, with the request it belongs to and an error code.
 */
public class BaseHttpException extends IOException {
    public final RequestSpec dataSpec;
    public final int errorCode;

    public BaseHttpException(String message, IOException cause, RequestSpec dataSpec, int errorCode) {
        super(message, cause);
        this.dataSpec = dataSpec;
        this.errorCode = errorCode;
    }
}
