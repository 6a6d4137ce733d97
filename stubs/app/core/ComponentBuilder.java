// Stand-in for the ads SDK's builder of an ad request component.
package app.core;

/** Builds an ad request component of type A. */
public interface ComponentBuilder<A> {
    ComponentBuilder<A> setPlaceholderModule(Placeholder5 module);

    ComponentBuilder<A> withModule(AdUnitModule module);

    A build();
}
