// Stand-in for the ads SDK's registry (not in the first commit).
package app.core;

/** A registry created once and shared. */
public class Registry {
}
