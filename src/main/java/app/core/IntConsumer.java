/*
 * Callback interface that receives a single int result through onResult.
 */
package app.core;

public interface IntConsumer {
    void onResult(int i);
}
