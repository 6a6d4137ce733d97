// Stand-in for the ads SDK's gesture that opens the ad inspector.
package app.core;

/** No gesture, a shake, or a flick. */
public enum GestureMode {
    NONE,
    SHAKE,
    FLICK
}
