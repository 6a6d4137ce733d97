// Stand-in for the ads SDK's settings singleton holding the flag readers.
package app.core;

/** The process-wide settings; its readers give the configuration flags' values. */
public final class AppSettings2 {
    public static final AppSettings2 instance = new AppSettings2();
    public static final AppSettings2 settings = instance;
    public static final AppSettings2 INSTANCE = instance;

    public final FlagValues store = new FlagValues();
    public final FlagValues flagStore = new FlagValues();
    public final FlagValues flags = new FlagValues();
    public final FlagValues flagReader = flags;
    public final FlagValues flagValues = flags;
    public final FlagValues values = flags;

    /** The value of the given flag, read from the flag readers. */
    public <T> T get(ConfigFlag<T> flag) {
        return flags.get(flag);
    }
}
