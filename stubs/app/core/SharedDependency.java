// Stand-in for the ads SDK's shared dependency.
package app.core;

/** A dependency shared by the components. */
public class SharedDependency {
}
