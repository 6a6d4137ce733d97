// Stand-in for the ads SDK's app event listener interface.
package app.core;

/** Told of an app event: its name and data. */
public interface AppEventListener {
    void onAppEvent(String name, String info);
}
