// Stand-in for the ads SDK's failure callback interface (not in the first commit).
package app.core;

/** Told of a failure. */
public interface FailureCallback {
    void onFailure(Exception exception);
}
