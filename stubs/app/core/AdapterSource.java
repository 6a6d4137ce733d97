// Stand-in for the ads SDK's source of the adapter versions signal.
package app.core;

/** Holds the factory that the adapter versions signal loads each adapter with. */
public final class AdapterSource {
    public final AdapterFactory2 loader;

    public AdapterSource(AdapterFactory2 loader) {
        this.loader = loader;
    }
}
