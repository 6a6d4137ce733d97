// Stand-in for the ads SDK's callback result.
package app.core;

/** The result a callback is given. */
public class CallbackResult {
}
