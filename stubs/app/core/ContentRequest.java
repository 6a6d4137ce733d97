// Stand-in for the ads SDK's content request (not in the first commit).
package app.core;

/** A request for ad content. */
public class ContentRequest {
}
