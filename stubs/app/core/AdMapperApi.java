// Stand-in for the ads SDK's binder interface of a mediated ad's mapper.
package app.core;

/** A mediated ad's mapper, seen from the other side of the binder. */
public interface AdMapperApi {
}
