// Stand-in for the ads SDK's holder of the remote listener told when an ad is dismissed.
package app.core;

/** The remote listener that dismissals go to, null while none is set. */
public class AdSignalsHolder {
    public AdEventListener2 adListener;
}
