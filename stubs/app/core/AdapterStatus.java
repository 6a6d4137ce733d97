// Stand-in for the ads SDK's adapter status of a component registry.
package app.core;

/** The status of one adapter, kept by adapter name. */
public interface AdapterStatus {
}
