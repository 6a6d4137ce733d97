// Stand-in for the ads SDK's provider of an ad's signals object.
package app.core;

/** Gives the ad signals it holds. */
public class SignalsHolder implements Provider2<AdSignals> {
    public final AdSignals value;

    public SignalsHolder(AdSignals value) {
        this.value = value;
    }

    @Override
    public AdSignals get() {
        return value;
    }
}
