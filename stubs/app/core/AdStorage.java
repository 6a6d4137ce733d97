// Stand-in for the ads SDK's store of a loaded ad's data.
package app.core;

/** The store an ad session component hands out for its loaded ad's data. */
public class AdStorage {
}
