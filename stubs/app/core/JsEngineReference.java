// Stand-in for the ads SDK's JavaScript engine reference.
package app.core;

/** A reference to a JavaScript engine that can be rejected. */
public interface JsEngineReference {
    void reject();
}
