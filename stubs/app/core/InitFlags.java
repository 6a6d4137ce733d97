// Stand-in for the ads SDK's flags of the mobile ads initialization.
package app.core;

/** The initialization's flags, each with its key and default value. */
public final class InitFlags {
    public static final FlagDefinition<Boolean> useMockVersion = FlagDefinition.create("useMockVersion", false);
}
