/*
 * Builds a new AdSignalsHolder on every get call from five injected providers. Each call queries
 * each provider once and passes the results to the holder constructor. Nothing is cached, so
 * values that change between calls produce holders built from different inputs.
 */
package app.core;

import android.content.Context;

public final class ProviderFactory8 implements Factory {
    public final Provider<VgConfig> configProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<String> stringProvider;
    public final Provider<StringPair> stringPairProvider;

    /**
     * Constructor parameters come in a different order from the field declarations. The order is
     * string, session manager, context, config, string pair, which is also the order in which get
     * passes the values to AdSignalsHolder.
     */
    public ProviderFactory8(Provider<String> stringProvider, Provider<SessionManager> sessionManagerProvider, Provider<Context> contextProvider, Provider<VgConfig> configProvider, Provider<StringPair> stringPairProvider) {
        this.stringProvider = stringProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.stringPairProvider = stringPairProvider;
    }

    @Override
    public final Object get() {
        String value = this.stringProvider.get();
        SessionManager sessionManager = this.sessionManagerProvider.get();
        Context context = this.contextProvider.get();
        VgConfig config = this.configProvider.get();
        StringPair stringPair = this.stringPairProvider.get();
        return new AdSignalsHolder(value, sessionManager, context, config, stringPair);
    }
}
