// Stand-in for the ads SDK's listener of HTTP responses.
package app.core;

/** Told of each response a request gets. */
public interface ResponseListener {
    void onResponse(ResponseData response);
}
