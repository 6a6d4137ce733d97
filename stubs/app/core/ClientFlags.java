// Stand-in for the ads SDK's flags of the client's debug settings.
package app.core;

/** The client's debug flags, each with its key and default value. */
public final class ClientFlags {
    public static final FlagDefinition<Boolean> CHECK_DEVELOPMENT_SETTINGS = FlagDefinition.create("CHECK_DEVELOPMENT_SETTINGS", false);
}
