// Stand-in for the ads SDK's error source (not in the first commit).
package app.core;

/** The source of an error. */
public interface ErrorSource {
}
