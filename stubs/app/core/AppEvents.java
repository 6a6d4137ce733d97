// Stand-in for the ads SDK's set of left-application listeners.
package app.core;

/** Hands left-application events to the listeners that the ad service registers; none are registered here. */
public class AppEvents {
    public void dispatch(Listener<AppEventListener3> event) {
    }
}
