// Stand-in for the ads SDK's client configuration (not in the first commit).
package app.core;

/** Configuration of an ad client. */
public class ClientConfig {
}
