// Stand-in for the ads SDK's reward item binder interface.
package app.core;

/** The reward item binder interface. */
public interface RewardItemData {
}
