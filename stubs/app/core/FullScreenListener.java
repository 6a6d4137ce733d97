// Stand-in for the ads SDK's full screen content listener of an ad manager.
package app.core;

/** Told of an ad manager's full screen content events. */
public interface FullScreenListener {
}
