// Stand-in for the ads SDK's builder of an ad request component.
package app.core;

/** Holds the config and the campaign settings an ad request component is built with. */
public class JsRequestBuilder implements ComponentBuilder {
    public ServiceConfig config;
    public Campaign settings;
    public Placeholder5 placeholderModule;
    public AdUnitModule adUnitModule;

    @Override
    public ComponentBuilder setPlaceholderModule(Placeholder5 module) {
        this.placeholderModule = module;
        return this;
    }

    @Override
    public ComponentBuilder withModule(AdUnitModule module) {
        this.adUnitModule = module;
        return this;
    }

    /** No component graph stands behind this builder, so it builds no component. */
    @Override
    public Object build() {
        return null;
    }
}
