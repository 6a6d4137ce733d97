// Stand-in for the ads SDK's ad settings.
package app.core;

/** Settings for loading and showing ads; also takes a web view's event codes and updates (nothing is sent). */
public class AdSettings {
    public void report(int code) {
    }

    public void post(ConfigUpdater2 update) {
    }
}
