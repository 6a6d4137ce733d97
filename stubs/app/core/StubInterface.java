// Stand-in for the ads SDK's native ad binder interface.
package app.core;

/** A binder interface implemented by a native ad stub. */
public interface StubInterface {
}
