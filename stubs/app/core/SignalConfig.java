// Stand-in for the ads SDK's ad request signal configuration.
package app.core;

/** Holds the request's key schema, if it has one. */
public class SignalConfig {
    public String schema;
}
