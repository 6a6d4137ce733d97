/*
 * Creates a fresh ReportingClient on every get call from the current values of a string provider
 * and an EventReporter provider.
 */
package app.core;

public final class ProviderFactory6 implements Factory {
    public final Provider2<String> stringProvider;
    public final Provider2<EventReporter> reporterProvider;

    @Override
    public final Object get() {
        return new ReportingClient(stringProvider.get(), reporterProvider.get());
    }

    public ProviderFactory6(Provider2<String> stringProvider, Provider2<EventReporter> reporterProvider) {
        this.stringProvider = stringProvider;
        this.reporterProvider = reporterProvider;
    }
}
