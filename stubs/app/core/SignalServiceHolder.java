// Stand-in for the ads SDK's holder of the signal request service.
package app.core;

/** Holds the provider of the signal request service. */
public class SignalServiceHolder {
    public final Provider2<SignalService> serviceProvider;

    public SignalServiceHolder(Provider2<SignalService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }
}
