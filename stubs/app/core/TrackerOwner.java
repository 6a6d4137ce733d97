// Stand-in for the ads SDK's owner of an active view tracker's logging holder.
package app.core;

/** Holds the app event logging holder whose active view tracker a task works on. */
public class TrackerOwner {
    public AppLogging view;
}
