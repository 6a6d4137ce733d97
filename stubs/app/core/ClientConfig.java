// Stand-in for the ads SDK's client configuration.
package app.core;

/** Configuration of an ad client. */
public class ClientConfig {
}
