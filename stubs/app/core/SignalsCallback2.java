// Stand-in for the ads SDK's callback that pings an ad's signal URLs.
package app.core;

/** Once the timed wait is over, pings the reporter's signal URLs with the view signals and the result. */
public final class SignalsCallback2 implements Callback3 {
    public final AdUrlReporter owner;
    public final String signals;

    public SignalsCallback2(AdUrlReporter owner, String signals) {
        this.owner = owner;
        this.signals = signals;
    }

    @Override
    public void onSuccess(Object result) {
        owner.listener.enqueueAll(owner.macroProcessor.processUrlsWithSignals(owner.request, owner.adConfig, false,
                signals, (String) result, owner.adConfig.signalUrls));
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
