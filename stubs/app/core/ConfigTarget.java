// Stand-in for the ads SDK's listener that takes a configuration.
package app.core;

/** A listener that is given a configuration. */
public interface ConfigTarget {
}
