package app.core;

/**
 * An HTTP response whose status code the data source cannot use.
 */
public final class InvalidResponseException extends ParserException {
    public final int responseCode;

    public InvalidResponseException(int responseCode, DataSpec2 dataSpec) {
        super("Response code: " + responseCode, null, dataSpec, 2004);
        this.responseCode = responseCode;
    }
}
