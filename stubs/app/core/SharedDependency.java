// Stand-in for the ads SDK's shared dependency (not in the first commit).
package app.core;

/** A dependency shared by the components. */
public class SharedDependency {
}
