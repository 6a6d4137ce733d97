// Stand-in for the ads SDK's signal registry entry.
package app.core;

/** One entry of the ads SDK's signal registry; it declares no members. */
public class RegistryEntry {
}
