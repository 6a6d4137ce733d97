// Stand-in for the ads SDK's dependency module.
package app.core;

/** Module of the dependency bindings. */
public class DependencyModule {
}
