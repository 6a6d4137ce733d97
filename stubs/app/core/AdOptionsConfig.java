// Stand-in for the ads SDK's native ad options.
package app.core;

/** Options of a native ad request, made by a {@link Builder}. */
public final class AdOptionsConfig {
    public AdOptionsConfig(Builder builder) {
    }

    /** Builds the options. */
    public static final class Builder {
    }
}
