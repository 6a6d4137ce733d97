// Stand-in for the ads SDK's factory of request component builders.
package app.core;

/** Creates a builder of a request component of type R for a request config. */
public interface ComponentBuilderFactory<R> {
    ComponentBuilder<R> create(Object config);
}
