// Stand-in for the ads SDK's session object that the signals module binds to an executor.
package app.core;

/** A session's object, handed on with the executor it runs on. */
public class SessionData {
}
