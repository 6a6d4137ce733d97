// Stand-in for the ads SDK's per-scope data store.
package app.core;

/** The data store a DataHolder owns. */
public class DataStore {
}
