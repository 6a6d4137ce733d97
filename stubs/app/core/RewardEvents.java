// Stand-in for the ads SDK's set of reward listeners.
package app.core;

/** Hands reward events to the reward listeners that the ad service registers; none are registered here. */
public class RewardEvents {
    public void dispatch(RewardNotification notification) {
    }

    public void dispatchVideoCompleted() {
    }
}
