// Stand-in for the ads SDK's native ad options and their builder.
package app.core;

/** Native ad options, made from a {@link Builder}. */
public final class AdOptionsConfig {

    public AdOptionsConfig(Builder builder) {
    }

    /** Builds native ad options. */
    public static final class Builder {
    }
}
