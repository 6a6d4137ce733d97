// Stand-in for the ads SDK's listener that takes a configuration (not in the first commit).
package app.core;

/** A listener that is given a configuration. */
public interface ConfigTarget {
}
