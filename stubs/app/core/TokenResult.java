// Stand-in for Firebase installations' token result (not in the first commit).
package app.core;

/** An installation's auth token, as Firebase installations returns it. */
public abstract class TokenResult {
}
