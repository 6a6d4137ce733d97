// Stand-in for the ads SDK's module that gives a request component its ad unit id.
package app.core;

/** Holds the ad unit id a request component is built for. */
public class AdUnitModule {
    public final String adUnitId;

    public AdUnitModule(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
