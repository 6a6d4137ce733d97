// Stand-in for the ads SDK's mediation session config.
package app.core;

/** The config of a mediation session: the info on the adapter that serves it. */
public class SessionConfig {
    public Object adapterInfo;
}
