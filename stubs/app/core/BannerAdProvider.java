// Stand-in for the ads SDK's banner ad provider of a component registry.
package app.core;

/** Provides the banner ads of a load. */
public interface BannerAdProvider {
}
