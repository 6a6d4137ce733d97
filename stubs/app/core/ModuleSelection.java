// Stand-in for Google Play services' DynamiteModule selection result.
package app.core;

/** The versions of a module found and which copy to load: 1 remote, -1 local, 0 none. */
public class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
