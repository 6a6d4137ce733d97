// Stand-in for the ads SDK's callback result.
package app.core;

/** The result a callback is given: whether the ad view is visible. */
public class CallbackResult {
    public boolean visible;
}
