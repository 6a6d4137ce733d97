// Stand-in for the ads SDK's media content change listener binder interface.
package app.core;

import android.os.IInterface;

/** Told when a loaded ad's media content changes. */
public interface MediaContentListener extends IInterface {
}
