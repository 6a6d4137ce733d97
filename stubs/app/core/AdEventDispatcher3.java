// Stand-in for the ads SDK's ad load result dispatcher.
package app.core;

/** Hands a loaded ad's response and config on, with the listener told of errors. */
public interface AdEventDispatcher3 {
    void dispatch(AdResponseInfo responseInfo, AdConfig adConfig, ErrorListener errorListener);
}
