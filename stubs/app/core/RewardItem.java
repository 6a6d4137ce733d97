// Stand-in for the ads SDK's reward item.
package app.core;

/** The reward a rewarded ad grants: its type and amount. */
public interface RewardItem {
    String getType();

    int getAmount();
}
