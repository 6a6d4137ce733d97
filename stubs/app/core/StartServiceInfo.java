// Stand-in for Play services' description of the service a client starts (package, action, flags).
package app.core;

/** The package and action a client binds to, with its bind flags. */
public final class StartServiceInfo {
    public final String packageName;
    public final String name;
    public final int flags;
    public final boolean enabled;

    public StartServiceInfo(String packageName, String name, int flags, boolean enabled) {
        this.packageName = packageName;
        this.name = name;
        this.flags = flags;
        this.enabled = enabled;
    }
}
