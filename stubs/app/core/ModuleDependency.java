// Stand-in for the ads SDK's dependency a module hands out.
package app.core;

/** The dependency a module holds. */
public class ModuleDependency {
}
