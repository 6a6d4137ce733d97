// Stand-in for the ads SDK's error provider (not in the first commit).
package app.core;

/** Where an error comes from. */
public interface ErrorProvider {
}
