/*
 * Dependency wiring for the ad signal pipeline, built from a component root, a Context and an app
 * id. Each provider is wrapped in a DoubleCheckProvider unless it already is one. The request,
 * signals and query providers are built from providers assigned earlier in the constructor, so the
 * assignment order matters.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

public final class SignalModule2 {
    public final Provider2<AdPipeline<AdPipelineInput, AdPipelineOutput>> adPipeline;
    public final Provider2<StringPair> clockProvider;
    public final Provider2<Context> context;
    public final ComponentRoot component;
    public final Provider2<String> appId;
    public final Provider2<SessionManager> requestProvider;
    public final Provider2<AdService> serviceProvider;
    public final Provider2<AdQuery> queryProvider;
    public final Provider2<AdSignals> signalsProvider;

    public SignalModule2(ComponentRoot component, Context context, String appId) {
        this.component = component;
        // A null context throws NullPointerException with the message "instance cannot be null"
        // before any provider is built.
        Objects.requireNonNull(context, "instance cannot be null");
        InstanceProvider<Context> instanceProvider = new InstanceProvider<>(context);
        this.context = instanceProvider;
        // The pipeline provider is not wrapped in a DoubleCheckProvider, unlike the providers
        // below.
        this.adPipeline = new RewardedAdControllerProvider(instanceProvider, component.sharedDependency, component.pipelineDependency);
        Provider2<AdService> serviceProvider = new AdServiceFactory(component.sharedDependency);
        // The instanceof test skips double-wrapping when the factory is already a
        // DoubleCheckProvider.
        if (!(serviceProvider instanceof DoubleCheckProvider)) {
            serviceProvider = new DoubleCheckProvider<>(serviceProvider);
        }
        this.serviceProvider = serviceProvider;
        Provider2<StringPair> clockProvider = ClockProviders.INSTANCE;
        if (!(clockProvider instanceof DoubleCheckProvider)) {
            clockProvider = new DoubleCheckProvider<>(clockProvider);
        }
        this.clockProvider = clockProvider;
        // Reads this.context, this.adPipeline, this.serviceProvider and this.clockProvider, so all
        // four must be assigned above this line. Moving this line earlier would pass null fields
        // to the factory.
        SessionManagerFactory serviceFactory = new SessionManagerFactory(this.context, component.executor, component.sessionDependency, this.adPipeline, this.serviceProvider, SignalDefaults.INSTANCE, this.clockProvider);
        Provider2<SessionManager> requestProvider = serviceFactory;
        if (!(requestProvider instanceof DoubleCheckProvider)) {
            requestProvider = new DoubleCheckProvider<>(requestProvider);
        }
        this.requestProvider = requestProvider;
        // Signals depend on the wrapped request provider, so requestProvider must be set first.
        Provider2<AdSignals> signalsProvider = new CompositeProvider2(this.requestProvider, this.serviceProvider, this.clockProvider);
        if (!(signalsProvider instanceof DoubleCheckProvider)) {
            signalsProvider = new DoubleCheckProvider<>(signalsProvider);
        }
        this.signalsProvider = signalsProvider;
        // appId must be set before the query factory below reads this.appId.
        this.appId = InstanceProvider.of(appId);
        Provider2<AdQuery> queryProvider = new AdQueryFactory(this.appId, this.requestProvider, this.context, this.serviceProvider, this.clockProvider);
        if (!(queryProvider instanceof DoubleCheckProvider)) {
            queryProvider = new DoubleCheckProvider<>(queryProvider);
        }
        this.queryProvider = queryProvider;
    }
}
