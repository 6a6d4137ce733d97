// Stand-in for the ads SDK's server-side verification options of a rewarded ad.
package app.core;

/** The user id and custom data that a rewarded ad's reward URLs carry. */
public class RewardData2 {
    public final String userId;
    public final String customData;

    public RewardData2(String userId, String customData) {
        this.userId = userId;
        this.customData = customData;
    }
}
