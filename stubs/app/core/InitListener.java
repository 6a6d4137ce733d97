// Stand-in for the ads SDK's listener of the mobile ads initialization.
package app.core;

/** Told when the initialization starts and when its statuses are published. */
public interface InitListener {
    void onInitStarted();

    void publish();
}
