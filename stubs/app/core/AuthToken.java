// Stand-in for Firebase installations' auth token result.
package app.core;

/** An auth token the installations server handed out. */
public abstract class AuthToken {
}
