// Stand-in for the ads SDK's dependency module (not in the first commit).
package app.core;

/** Module of the dependency bindings. */
public class DependencyModule {
}
