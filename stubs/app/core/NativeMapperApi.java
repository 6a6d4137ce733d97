// Stand-in for the ads SDK's binder interface of a legacy native ad mapper.
package app.core;

/** A legacy native ad's mapper, seen from the other side of the binder. */
public interface NativeMapperApi {
}
