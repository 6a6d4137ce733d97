/*
 * Holds one DataStore, created with the holder and never replaced.
 */
package app.core;

public final class DataHolder {
    public final DataStore dataStore = new DataStore();
}
