// Stand-in for the ads SDK's reward item, which no served jar holds.
package app.core;

/** The reward a rewarded ad gives. */
public class RewardData {
    public final String type;
    public final int amount;

    public RewardData(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
