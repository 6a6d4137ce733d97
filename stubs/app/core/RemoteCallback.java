// Stand-in for the ads SDK's remote callback binder interface.
package app.core;

/** A binder interface implemented by a remote callback stub. */
public interface RemoteCallback {
}
