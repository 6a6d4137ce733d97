// Stand-in for the ads SDK's HTTP response as it is delivered.
package app.core;

/** A response, or the error in its place, and whether more responses follow it. */
public final class ResponseRequest {
    public final ResponseData response;
    public final Object id;
    public final boolean intermediate;

    public ResponseRequest(ResponseData response, Object id, boolean intermediate) {
        this.response = response;
        this.id = id;
        this.intermediate = intermediate;
    }
}
