// Stand-in for the ads SDK's builder of an ad request's component.
package app.core;

/** Builds the component of type A an ad request is loaded through. */
public interface ComponentBuilder<A> {
}
