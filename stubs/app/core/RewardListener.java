// Stand-in for the ads SDK's user-earned-reward listener, which no served jar holds.
package app.core;

/** Listens for the reward of a rewarded ad. */
public interface RewardListener {
}
