// Stand-in for the ads SDK's Clearcut logger binder interface (IClearcut).
package app.core;

import android.os.IInterface;

/** The Clearcut logger service as its clients see it. */
public interface SessionCallbacks extends IInterface {
}
