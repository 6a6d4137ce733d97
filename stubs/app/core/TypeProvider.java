// Stand-in for the ads SDK's type provider (not in the first commit).
package app.core;

/** Provides the type a provider is made for. */
public class TypeProvider {
}
