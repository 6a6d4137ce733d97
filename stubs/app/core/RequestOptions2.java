// Stand-in for the ads SDK's options of a component load.
package app.core;

/** Holds the defaults a component load is made with, and the timeout in seconds and the tag its web view load waits with. */
public final class RequestOptions2 {
    public final OptionsDefaults defaults;
    public int timeout;
    public int tag;

    public RequestOptions2(OptionsDefaults defaults) {
        this.defaults = defaults;
    }
}
