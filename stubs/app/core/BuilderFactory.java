// Stand-in for the ads SDK's factory of request component builders.
package app.core;

/** Makes the component builders of type U an ad request is built with. */
public interface BuilderFactory<U> {
    U create(Object config);
}
