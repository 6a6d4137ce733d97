// Stand-in for the ads SDK's remote callback binder interface (not in the first commit).
package app.core;

/** A binder interface implemented by a remote callback stub. */
public interface RemoteCallback {
}
