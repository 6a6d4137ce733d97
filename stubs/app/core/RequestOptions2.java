// Stand-in for the ads SDK's options of a component load.
package app.core;

/** Holds the defaults a component load is made with. */
public class RequestOptions2 {
    public final OptionsDefaults defaults;

    public RequestOptions2(OptionsDefaults defaults) {
        this.defaults = defaults;
    }
}
