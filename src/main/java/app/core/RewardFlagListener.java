/*
 * Holds the MainActivity passed in as state, and adds no behaviour of its own to ShowOptions.
 */
package app.core;

import com.drulapp.padashri.MainActivity;

/**
 * The reward listener a rewarded ad is shown with; the ad's events set the activity's reward flag
 * through it.
 */
public class RewardFlagListener implements ShowOptions {
    public final MainActivity state;

    public RewardFlagListener(MainActivity state) {
        this.state = state;
    }
}
