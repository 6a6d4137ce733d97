// Stand-in for the ads SDK's state of a native ad's display session.
package app.core;

/** Whether a display session was released. */
public class ReleaseState {
    public boolean released;

    public boolean isReleased() {
        return released;
    }
}
