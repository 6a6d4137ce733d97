// Stand-in for the ads SDK's provider of a native ad's ad unit id.
package app.core;

/** Gives the string its holder holds. */
public class RequestState implements Provider2<String> {
    public final StringHolder config;

    public RequestState(StringHolder config) {
        this.config = config;
    }

    @Override
    public String get() {
        return config.value;
    }
}
