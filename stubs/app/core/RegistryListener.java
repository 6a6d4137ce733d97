// Stand-in for the ads SDK's listener registered with its configuration module.
package app.core;

/** A listener the configuration module keeps in its listener list. */
public interface RegistryListener {
}
