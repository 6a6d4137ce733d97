// Stand-in for the ads SDK's paid event listener interface.
package app.core;

/** Told of the value an ad earned. */
public interface AppEventListener2 {
    void onEvent(AdEventInfo value);
}
