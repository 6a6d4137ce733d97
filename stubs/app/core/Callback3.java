// Stand-in for the ads SDK's future callback interface.
package app.core;

/** Told the outcome of a future: its value or its failure. */
public interface Callback3<V> {
    void onSuccess(V result);

    void onFailure(Throwable error);
}
