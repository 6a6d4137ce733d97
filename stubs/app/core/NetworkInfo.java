// Stand-in for the ads SDK's network section of a component's client info.
package app.core;

/** The network info section of the client info. */
public class NetworkInfo {
}
