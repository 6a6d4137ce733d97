// Stand-in for the ads SDK's interface of a listener that takes a mediation load callback.
package app.core;

/** Takes the callback that a mediation adapter's load outcome goes to. */
public interface LoadCallbackReceiver {
    void setLoadCallback(AdLoadCallback6 callback);
}
