// Stand-in for the ads SDK's flag registry.
package app.core;

/** The process-wide flag registry; its reader gives the flags' values. */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public static final FlagRegistry INSTANCE = instance;

    public final FlagValues reader = AppSettings2.instance.flagReader;
    public final FlagValues values = reader;
}
