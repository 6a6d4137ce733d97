// Stand-in for Google Play services' remote creator, which loads a creator class from the Play services app.
package app.core;

import android.os.IBinder;

/** Names the remote creator class and turns its binder into the interface it carries. */
public abstract class RemoteObjectCreator {
    public final String className;

    protected RemoteObjectCreator(String className) {
        this.className = className;
    }

    public abstract Object asInterface(IBinder binder);
}
