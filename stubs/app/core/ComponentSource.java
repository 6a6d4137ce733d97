// Stand-in for the ads SDK's source of components a context worker builds from.
package app.core;

/** The component source a context worker is given. */
public class ComponentSource {
}
