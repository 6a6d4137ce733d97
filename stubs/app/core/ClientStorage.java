// Stand-in for the ads SDK's client storage (not in the first commit).
package app.core;

/** Storage of an ad client. */
public class ClientStorage {
}
