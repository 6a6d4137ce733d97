// Stand-in for the ads SDK's client network.
package app.core;

/** Network access of an ad client. */
public class ClientNetwork {
}
