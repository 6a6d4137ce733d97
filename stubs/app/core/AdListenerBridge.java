// Stand-in for the ads SDK's holder of a remote ad event listener.
package app.core;

/** The remote listener that ad events go to, null while none is set. */
public class AdListenerBridge {
    public AdEventListener3 listener;
}
