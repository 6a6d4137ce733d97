// Stand-in for the ads SDK's mediation adapter creator binder interface (not in the first commit).
package app.core;

import android.os.IInterface;

/** Creates mediation adapters by class name, across a binder. */
public interface AdapterCreator extends IInterface {
}
