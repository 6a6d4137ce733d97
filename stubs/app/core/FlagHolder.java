// Stand-in for the ads SDK's flag that lets a request's counters be undone.
package app.core;

/** Holds the flag that turns on undoing a counted ad request. */
public final class FlagHolder {
    public static final FlagDefinition<Boolean> flag = FlagDefinition.create("flag", false);

    private FlagHolder() {
    }
}
