// Stand-in for the ads SDK's pairing of a mediation session config with its ad request configuration.
package app.core;

/** Holds a session config together with the request configuration it was made for. */
public final class SessionBundle {
    public final SessionConfig config;
    public final ConfigSource source;

    public SessionBundle(SessionConfig config, ConfigSource source) {
        this.config = config;
        this.source = source;
    }
}
