// Stand-in for the ads SDK's JavaScript engine reference (not in the first commit).
package app.core;

/** A reference to a JavaScript engine that can be rejected. */
public interface JsEngineReference {
    void reject();
}
