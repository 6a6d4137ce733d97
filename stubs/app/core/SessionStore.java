// Stand-in for the ads SDK's layout helper for ad frames.
package app.core;

/** The ads SDK's layout helper for ad frames, held by AppComponents. */
public class SessionStore {
}
