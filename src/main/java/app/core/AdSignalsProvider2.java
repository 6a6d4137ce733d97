/*
 * Adds no behavior of its own: both constructors pass the initializer contract and an AdWebView,
 * or null, straight to SignalsProvider2.
 */
package app.core;

public final class AdSignalsProvider2 extends SignalsProvider2 {

    /**
     * Passes null for the AdWebView when none is supplied.
     */
    public AdSignalsProvider2(ClientInitializerContract broadcastReceiverProxy) {
        super(broadcastReceiverProxy, null);
    }

    public AdSignalsProvider2(ClientInitializerContract broadcastReceiverProxy, AdWebView virtualAdapterRef) {
        super(broadcastReceiverProxy, virtualAdapterRef);
    }

}
