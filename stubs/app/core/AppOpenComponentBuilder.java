// Stand-in for the ads SDK's app open ad component builder.
package app.core;

/** Builds the component of one app open ad load from its request config. */
public class AppOpenComponentBuilder {
    public final ConfigHolder2 config;

    public AppOpenComponentBuilder(ConfigHolder2 config) {
        this.config = config;
    }

    public AppOpenAdComponent build() {
        return new AppOpenAdComponent();
    }
}
