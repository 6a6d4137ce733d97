// Stand-in for the ads SDK's listener of the mobile ads initialization.
package app.core;

/** Told when the initialization starts, when an adapter is ready or failed, and when the statuses are published. */
public interface InitListener {
    void onInitStarted();

    void publish();

    void onAdapterReady(String adapterName);

    void reportFailure(String adapterName, String reason);
}
