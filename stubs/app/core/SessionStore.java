// Stand-in for the ads SDK's layout helper for ad frames (not in the first commit).
package app.core;

/** The ads SDK's layout helper for ad frames, held by AppComponents. */
public class SessionStore {
}
