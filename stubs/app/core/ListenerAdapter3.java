// Stand-in for the ads SDK's listener entry that a loaded ad registers.
package app.core;

/** The listener a loaded ad registers with its listener registry; it keeps the ad's components. */
public class ListenerAdapter3 implements MarkerInterface2 {
    public final ModuleComponents components;

    public ListenerAdapter3(ModuleComponents components) {
        this.components = components;
    }
}
