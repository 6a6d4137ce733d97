// Stand-in for the ads SDK's modifier of the logged ad request.
package app.core;

/** Changes the ad request that the event logger logs. */
public interface RequestModifier {
    void apply(AdRequestBuilder builder);
}
