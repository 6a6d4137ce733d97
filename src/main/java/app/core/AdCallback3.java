/*
 * Callback that receives a loaded value of type AdT when it is ready, or a signal that loading
 * failed.
 */
package app.core;

public interface AdCallback3<AdT> {
    void onReady(AdT paramAdT);

    void onFailure();
}
