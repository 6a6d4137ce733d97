// Stand-in for the ads SDK's store of a loaded ad's data (not in the first commit).
package app.core;

/** The store an ad session component hands out for its loaded ad's data. */
public class AdStorage {
}
