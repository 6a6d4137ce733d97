// Stand-in for the ads SDK's user interaction state.
package app.core;

/** Whether the user has touched the ad view. */
public class InteractionState {
    public boolean touched;
}
