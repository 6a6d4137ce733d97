// Stand-in for the ads SDK's client network (not in the first commit).
package app.core;

/** Network access of an ad client. */
public class ClientNetwork {
}
