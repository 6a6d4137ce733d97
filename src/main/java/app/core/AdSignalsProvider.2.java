package app.core;

public final class AdSignalsProvider extends SignalsProvider2 {

    /**
     * Passes null for the AdWebView when none is supplied.
     */
    public AdSignalsProvider(ClientInitializerContract broadcastReceiverProxy) {
        super(broadcastReceiverProxy, null);
    }

    public AdSignalsProvider(ClientInitializerContract broadcastReceiverProxy, AdWebView virtualAdapterRef) {
        super(broadcastReceiverProxy, virtualAdapterRef);
    }

}
