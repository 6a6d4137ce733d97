// Stand-in for the ads SDK's factory of a native ad's JSON config.
package app.core;

/** Provides the AdJsonConfig it is given. */
public final class AdJsonValueFactory implements Factory<AdJsonConfig> {
    public final AdJsonConfig value;

    public AdJsonValueFactory(AdJsonConfig value) {
        this.value = value;
    }

    @Override
    public AdJsonConfig get() {
        return value;
    }

    public AdJsonConfig provide() {
        return value;
    }
}
