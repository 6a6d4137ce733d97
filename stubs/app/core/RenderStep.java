// Stand-in for the ads SDK's render step of an ad load.
package app.core;

/** The render step of an ad load pipeline: passes the server's ad config on to the response transformer. */
public class RenderStep implements Transform2<AdConfig, AdConfig> {
    public final AdLoadPipeline<?> pipeline;

    public RenderStep(AdLoadPipeline<?> pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public AdConfig apply(AdConfig config) {
        return config;
    }
}
