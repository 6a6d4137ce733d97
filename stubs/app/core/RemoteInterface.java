// Stand-in for the ads SDK's remote adapter binder interface.
package app.core;

/** A binder interface implemented by a remote adapter stub. */
public interface RemoteInterface {
}
