// Stand-in for the ads SDK's task an ad web view holds until it is posted.
package app.core;

/** A task an ad web view holds and posts to the main thread when asked. */
public interface AdTask {
}
