// Stand-in for the ads SDK's failure callback interface.
package app.core;

/** Told of a failure. */
public interface FailureCallback {
    void onFailure(Exception exception);
}
