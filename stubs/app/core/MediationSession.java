// Stand-in for the ads SDK's mediation session of an ad request executor.
package app.core;

/** The session of a request: its config and the emitter of its ad events. */
public class MediationSession {
    public SessionConfig config;
    public ConfigSettings eventHub;

    public SessionConfig getConfig() {
        return config;
    }

    public ConfigSettings getEventHub() {
        return eventHub;
    }
}
