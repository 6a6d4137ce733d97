// Stand-in for the ads SDK's native ad core (a shown native ad's tracking session and its assets).
package app.core;

/** Holds the session and the asset data of one native ad. */
public class AdCore {
    public final Closeable2 session;
    public final NativeAdData2 adData;

    public AdCore(Closeable2 session, NativeAdData2 adData) {
        this.session = session;
        this.adData = adData;
    }
}
