// Stand-in for the ads SDK's parameters of one ad load.
package app.core;

/** Holds the config a request component is built from. */
public class AdRequestParams {
    public final Object config;

    public AdRequestParams(Object config) {
        this.config = config;
    }
}
