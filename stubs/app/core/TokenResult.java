// Stand-in for Firebase installations' token result.
package app.core;

/** An installation's auth token, as Firebase installations returns it. */
public abstract class TokenResult {
}
