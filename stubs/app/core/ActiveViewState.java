// Stand-in for the ads SDK's active-view state.
package app.core;

/**
 * The last active-view state: whether the view is active and visible, whether the app is in the
 * background, its status, when, and the event that said so.
 */
public class ActiveViewState {
    public boolean active;
    public boolean visibility;
    public boolean inBackground;
    public String status;
    public long timestamp;
    public CallbackResult lastEvent;
}
