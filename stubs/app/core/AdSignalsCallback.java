// Stand-in for the ads SDK's signals callback binder interface.
package app.core;

import android.os.IInterface;

/** Receives the signals of a signal request across a binder. */
public interface AdSignalsCallback extends IInterface {
}
