// Stand-in for the ads SDK's holder of the listener proxy that native ad web views report to.
package app.core;

/** Holds the listener proxy handed to the handlers of native ad web views. */
public class ListenerProxyHolder {
    public final ListenerProxy listeners = new ListenerProxy();
}
