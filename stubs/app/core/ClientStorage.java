// Stand-in for the ads SDK's client storage.
package app.core;

/** Storage of an ad client. */
public class ClientStorage {
}
