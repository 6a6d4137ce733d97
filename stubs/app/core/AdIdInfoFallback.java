// Stand-in for the ads SDK's fallback of the advertising id signal on a timeout or error.
package app.core;

/** Gives an advertising id signal without info in place of a failed read. */
public final class AdIdInfoFallback implements FallbackFunction<Throwable, AdIdInfo> {
    public final AdIdInfoFactory factory;

    public AdIdInfoFallback(AdIdInfoFactory factory) {
        this.factory = factory;
    }

    @Override
    public AdIdInfo apply(Throwable failure) {
        return new AdIdInfo(null);
    }
}
