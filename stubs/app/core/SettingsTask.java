// Stand-in for the ads SDK's task that sends a click ping at once.
package app.core;

/** Hands the ping URL to the settings source, on the worker pool's executor. */
public class SettingsTask implements Runnable {
    public final SettingsSource source;
    public final String url;

    public SettingsTask(SettingsSource source, String url) {
        this.source = source;
        this.url = url;
    }

    @Override
    public void run() {
        source.handle(url);
    }
}
