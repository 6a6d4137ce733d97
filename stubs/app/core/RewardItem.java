// Stand-in for the ads SDK's reward item (not in the first commit).
package app.core;

/** The reward a rewarded ad grants: its type and amount. */
public interface RewardItem {
    String getType();

    int getAmount();
}
