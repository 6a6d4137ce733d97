// Stand-in for the ads SDK's flags of the on-device ad URLs.
package app.core;

/** The on-device ad URLs' flags, each with its key and default value. */
public final class OdaFlags {
    public static final FlagDefinition<Boolean> odaEnabled = FlagDefinition.create("odaEnabled", false);
}
