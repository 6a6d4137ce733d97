// Stand-in for the ads SDK's ad request signal configuration.
package app.core;

/** Holds the request's key schema and signal URL, if it has them. */
public class SignalConfig {
    public String schema;
    /** The URL the signals are sent to, if any. */
    public String url;
}
