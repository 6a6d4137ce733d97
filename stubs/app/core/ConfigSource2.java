// Stand-in for the ads SDK's shared state of an ad request builder.
package app.core;

/** State an ad request builder shares with the configurations it builds: its version. */
public final class ConfigSource2 {
    public int version;
}
