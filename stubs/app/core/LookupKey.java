// Stand-in for the ads SDK's key of a value in a registry's store.
package app.core;

/** The key a value is held under in a ValueStore. */
public final class LookupKey {
}
