// Stand-in for the ads SDK's helper of a synced configuration store.
package app.core;

/** Has no state of its own. */
public class SyncHelper {
}
