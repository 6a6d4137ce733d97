// Stand-in for the ads SDK's loader of an ad through a mediation adapter.
package app.core;

/** Starts an adapter's ad load for a response and builds the loaded ad from it. */
public interface AdapterLoader {
    void loadAd(AdResponseInfo response, AdConfig config, ErrorCallback2 adapter) throws InitException;

    Object runAdRequest(AdResponseInfo response, AdConfig config, ErrorCallback2 adapter) throws InitException;
}
