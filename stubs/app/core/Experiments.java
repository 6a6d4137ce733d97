// Stand-in for the ads SDK's switch of the video metrics experiment.
package app.core;

/** Whether the video metrics experiment is on; it is off unless set. */
public final class Experiments {
    public static final Experiments INSTANCE = new Experiments();

    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
