// Stand-in for the ads SDK's advertising id signal.
package app.core;

/** The advertising id info an ad request carries; null when none was read. */
public final class AdIdInfo {
    public final Object info;

    public AdIdInfo(Object info) {
        this.info = info;
    }
}
