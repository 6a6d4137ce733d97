// Stand-in for the ads SDK's error provider.
package app.core;

/** Where an error comes from. */
public interface ErrorProvider {
}
