// Stand-in for the ads SDK's binder side of a legacy native ad mapper.
package app.core;

/** Gives the native ad mapper it holds to the other side of the binder. */
public class NativeMapperAdapter implements NativeMapperApi {
    public final NativeAdMapper mapper;

    public NativeMapperAdapter(NativeAdMapper mapper) {
        this.mapper = mapper;
    }
}
