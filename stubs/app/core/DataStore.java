// Stand-in for the ads SDK's per-scope data store (not in the first commit).
package app.core;

/** The data store a DataHolder owns. */
public class DataStore {
}
