// Stand-in for the ads SDK's result source.
package app.core;

/** Where a result comes from. */
public interface ResultSource {
}
