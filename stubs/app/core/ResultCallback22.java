// Stand-in for the ads SDK's fetch completion callback interface.
package app.core;

/** Told when a fetch finishes, with its result. */
public interface ResultCallback22 {
    void onFinished(FetchResult result);
}
