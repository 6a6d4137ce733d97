// Stand-in for the ads SDK's ad provider.
package app.core;

/** Provides ads; it declares no members. */
public interface AdProvider {
}
