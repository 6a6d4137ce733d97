// Stand-in for the ads SDK's provider of the composite dependency's factory.
package app.core;

/** Makes a new VbFactory on each get(). */
public final class VbFactoryProvider implements Provider<VbFactory> {
    @Override
    public VbFactory get() {
        return new VbFactory();
    }
}
