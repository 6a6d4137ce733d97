// Stand-in for Firebase installations' auth token result (not in the first commit).
package app.core;

/** An auth token the installations server handed out. */
public abstract class AuthToken {
}
