// Stand-in for the ads SDK's locally kept copy of a synced configuration's version.
package app.core;

/** Holds the name, the settings holder it syncs with, and the local version. */
public class LocalConfigStore {
    public final String name;
    public final ComponentHolder holder;
    public int version;

    public LocalConfigStore(String name, ComponentHolder holder) {
        this.name = name;
        this.holder = holder;
    }
}
