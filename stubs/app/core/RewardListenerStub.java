// Stand-in for the ads SDK's binder stub of the rewarded ad listener interface.
package app.core;

/** The local side of a rewarded ad listener, registered under its interface descriptor. */
public abstract class RewardListenerStub extends BinderStub implements AdServiceInterface3 {
    public RewardListenerStub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }
}
