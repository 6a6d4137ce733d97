// Stand-in for the ads SDK's unified native ad loaded listener binder interface.
package app.core;

import android.os.IInterface;

/** Told when a unified native ad has loaded. */
public interface UnifiedAdListener extends IInterface {
}
