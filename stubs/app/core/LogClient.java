// Stand-in for the ads SDK's Clearcut logging client.
package app.core;

/** The remote Clearcut logger and whether it is connected; calls go out only while it is. */
public class LogClient {
    public ClearcutProxy proxy;
    public boolean connected;
}
