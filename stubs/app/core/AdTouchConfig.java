// Stand-in for the ads SDK's ad touch settings.
package app.core;

/** Holds the tracker the touches on an ad go to. */
public class AdTouchConfig {
    public TouchSignalProvider tracker;
}
