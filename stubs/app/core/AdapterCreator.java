// Stand-in for the ads SDK's mediation adapter creator binder interface.
package app.core;

import android.os.IInterface;

/** Creates mediation adapters by class name, across a binder. */
public interface AdapterCreator extends IInterface {
}
