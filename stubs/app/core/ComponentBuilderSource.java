// Stand-in for the ads SDK's component builder factory interface.
package app.core;

/** Makes the component builder for one ad request. */
public interface ComponentBuilderSource {
    ComponentBuilder3 create(RequestInfoSource source);
}
