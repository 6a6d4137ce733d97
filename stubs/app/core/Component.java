// Stand-in for the ads SDK's component that a composite dependency is built over.
package app.core;

/** The component a composite dependency is built over. */
public class Component {
}
