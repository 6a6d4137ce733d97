// Stand-in for the ads SDK's unconfirmed click listener binder interface.
package app.core;

/** Told when an unconfirmed click is received or cancelled. */
public interface UnconfirmedClickListener {
    void onUnconfirmedClickCancelled();
    void onUnconfirmedClickReceived(String url);
}
