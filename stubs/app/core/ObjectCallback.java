// Stand-in for the ads SDK's listener callback interface.
package app.core;

/** A call made on each registered listener. */
public interface ObjectCallback {
    void invoke(Object target);
}
