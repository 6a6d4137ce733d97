// Stand-in for the ads SDK's signals callback binder interface (not in the first commit).
package app.core;

import android.os.IInterface;

/** Receives the signals of a signal request across a binder. */
public interface AdSignalsCallback extends IInterface {
}
