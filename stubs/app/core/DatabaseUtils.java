// Stand-in for the ads SDK's store of offline pings.
package app.core;

/** Keeps the pings of ad events that are sent later. */
public class DatabaseUtils {
}
