// Stand-in for the ads SDK's shared request configuration state.
package app.core;

/** Request configuration state shared by a builder; its version is copied into snapshots. */
public final class ConfigSource2 {
    public int version;
}
