/*
 * Callback interface with one method that receives a single boolean flag.
 */
package app.core;

public interface ImmersiveListener {
    void onImmersiveModeUpdated(boolean z);
}
