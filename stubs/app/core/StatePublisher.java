// Stand-in for the open measurement SDK's ad session state publisher.
package app.core;

/** Publishes an ad session's state to its measurement script; holds the last device volume. */
public class StatePublisher {
    public float deviceVolume;

    public void update(float volume) {
        deviceVolume = volume;
    }
}
