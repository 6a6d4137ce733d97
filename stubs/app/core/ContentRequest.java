// Stand-in for the ads SDK's content request.
package app.core;

/** A request for ad content. */
public class ContentRequest {
}
