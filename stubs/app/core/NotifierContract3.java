// Stand-in for the ads SDK's ad overlay listener interface.
package app.core;

/** Told of an ad overlay's life: opened, shown, paused, resumed, hidden, closed. */
public interface NotifierContract3 {
    void onOpened();

    void onShown();

    void onPaused();

    void onResumed();

    void onHidden();

    void onClosed(int reason);
}
