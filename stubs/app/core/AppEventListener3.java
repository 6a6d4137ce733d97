// Stand-in for the ads SDK's left-application listener interface.
package app.core;

/** Told when an ad makes the user leave the app. */
public interface AppEventListener3 {
    void onLeftApplication();
}
