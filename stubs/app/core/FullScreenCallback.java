// Stand-in for the ads SDK's full-screen content callback binder interface.
package app.core;

import android.os.IInterface;

/** Receives a full-screen ad's events across a binder. */
public interface FullScreenCallback extends IInterface {
}
