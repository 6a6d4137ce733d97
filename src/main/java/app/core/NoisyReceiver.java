package app.core;

/** Receives the video frame and camera motion metadata the renderers report; it is handed to them once. */
public final class NoisyReceiver {
}
