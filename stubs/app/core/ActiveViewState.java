// Stand-in for the ads SDK's active-view state.
package app.core;

/** The last active-view state: whether the view is active, when, and the event that said so. */
public class ActiveViewState {
    public boolean active;
    public long timestamp;
    public CallbackResult lastEvent;
}
