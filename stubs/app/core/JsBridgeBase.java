// Stand-in for the ads SDK's interface of an object that holds resources until released.
package app.core;

/** Holds resources until released. */
public interface JsBridgeBase {
    void release();
}
