// Stand-in for the ads SDK's listener of the gestures that open the ad inspector.
package app.core;

/** Told of the gestures that open the ad inspector. */
public interface GestureCallback {
}
