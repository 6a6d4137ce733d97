// Stand-in for the ads SDK's listener told when the ad inspector has opened.
package app.core;

/** Holds the inspector manager that asked to open the inspector. */
public class OpenListener {
    public final InspectorManager manager;

    public OpenListener(InspectorManager manager) {
        this.manager = manager;
    }
}
