/*
 * Binder interface with a single callback that receives a message string.
 */
package app.core;

import android.os.IInterface;

public interface MessageListener extends IInterface {
    void onMessage(final String message);
}
