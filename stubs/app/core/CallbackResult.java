// Stand-in for the ads SDK's callback result (not in the first commit).
package app.core;

/** The result a callback is given. */
public class CallbackResult {
}
