// Stand-in for the ads SDK's type provider.
package app.core;

/** Provides the type a provider is made for. */
public class TypeProvider {
}
