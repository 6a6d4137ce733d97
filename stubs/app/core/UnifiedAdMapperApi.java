// Stand-in for the ads SDK's binder interface of a unified native ad mapper.
package app.core;

/** A unified native ad's mapper, seen from the other side of the binder. */
public interface UnifiedAdMapperApi {
}
