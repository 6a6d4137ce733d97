// Stand-in for the ads SDK's provider of a native ad's ad unit id.
package app.core;

/** Gives the string its holder holds; also holds the request params of a loaded native ad. */
public class RequestState implements Provider2<String> {
    public final StringHolder config;
    public AdParamsHolder holder;

    public RequestState(StringHolder config) {
        this.config = config;
    }

    @Override
    public String get() {
        return config.value;
    }
}
