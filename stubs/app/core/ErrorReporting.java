// Stand-in for the ads SDK's error reporter and shared settings holder.
package app.core;

/** Reports caught errors (nowhere: there is no ad service) and holds the shared settings component. */
public class ErrorReporting {
    public final ComponentHolder component = new ComponentHolder();
    public final SettingsStore settingsStore = new SettingsStore();

    public ComponentHolder getComponent() {
        return component;
    }

    public void reportError(Throwable error, String where) {
    }

    public void reportException(Throwable error, String where) {
    }

    public SettingsStore getSettingsStore() {
        return settingsStore;
    }
}
