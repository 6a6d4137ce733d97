// Stand-in for the ads SDK's error source.
package app.core;

/** The source of an error. */
public interface ErrorSource {
}
