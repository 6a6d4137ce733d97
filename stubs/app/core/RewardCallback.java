// Stand-in for the ads SDK's reward callback of a component registry.
package app.core;

/** Told of the rewards of a load. */
public interface RewardCallback {
}
