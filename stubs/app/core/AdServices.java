// Stand-in for the ads SDK's process-wide ad load services.
package app.core;

/** The process-wide services ad loads share: the load tracker and the ad string response cache. */
public class AdServices {
    public static final AdServices current = new AdServices();

    public final LoadTracker loadTracker = new LoadTracker();
    public final RequestIdCache requestCache = new RequestIdCache();

    public RequestIdCache getRequestCache() {
        return requestCache;
    }
}
