// Stand-in for the ads SDK's task that hands an oda: URL to its on-device handler.
package app.core;

/** Hands one oda: URL to the handler it is given; the handler's work is the ad service's. */
public final class OdaRunnable implements Runnable {
    public final SettingsSource handler;
    public final String url;

    public OdaRunnable(SettingsSource handler, String url) {
        this.handler = handler;
        this.url = url;
    }

    /**
     * Empty in this stub, so the URL never reaches the handler, unlike the ads SDK's task.
     */
    @Override
    public void run() {
    }
}
