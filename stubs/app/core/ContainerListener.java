// Stand-in for the ads SDK's listener of an ad container's signal.
package app.core;

/** Told when the ad container fires its signal. */
public interface ContainerListener {
    void onSignal();
}
