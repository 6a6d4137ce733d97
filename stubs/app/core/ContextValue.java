// Stand-in for the ads SDK's request settings signal with its time.
package app.core;

/** Holds the request settings and the time they were read. */
public class ContextValue {
    public final ConfigSource settings;
    public final long timeMillis;

    public ContextValue(ConfigSource settings, long timeMillis) {
        this.settings = settings;
        this.timeMillis = timeMillis;
    }
}
