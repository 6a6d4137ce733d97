// Stand-in for the ads SDK's handler of ad response headers that a loader is made with.
package app.core;

/** Handles the headers of ad responses. */
public class HeadersHandler {
}
