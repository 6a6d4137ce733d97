// Stand-in for the ads SDK's rewarded ad listener that hands events on to its listener sets.
package app.core;

/** Holds the listener sets that a rewarded ad's reward, video, close and app events go to. */
public class RewardedAdEventForwarder implements RewardedAdListener {
    public final RewardEvents rewardEvents = new RewardEvents();
    public final VideoEvents videoEvents = new VideoEvents();
    public final CloseEvents closeEvents = new CloseEvents();
    public final AppEvents appEvents = new AppEvents();

    @Override
    public void onAdOpened(IObjectWrapper objectWrapper) {
    }
}
