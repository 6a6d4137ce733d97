/*
 * Gathers request signals for a Bundle. It builds eleven SignalSource objects from the component's
 * app and request modules: six are built one by one, and five more are placed in a side array that
 * is appended after them. It then starts collection on each source and combines the resulting
 * futures with a SignalMerger, which also receives the Bundle as JSON. Most sources share the
 * static executor ak1.V, and each TimeLimitedSource gets the result of its own
 * scheduledExecutorProvider.get() call.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SignalsFactory2 implements ContentLoader {
    public final RequestComponent component;

    public SignalsFactory2(RequestComponent component) {
        this.component = component;
    }

    @Override
    public final nx3 apply(Object param) {
        RequestComponent component = this.component;
        // The argument must be a Bundle; any other type fails this cast before any source is
        // built.
        Bundle bundle = (Bundle) param;
        ListenableExecutorService executor = ak1.V;
        // These checks throw NullPointerException as soon as a required dependency is null, before
        // any collection starts.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        KeySignalModule keyModule = new KeySignalModule();
        String requestKey = component.requestModule.requestConfig.requestKey;
        Objects.requireNonNull(requestKey, "Cannot return null from a non-@Nullable @Provides method");
        // The key, ad id and executor sources are wrapped with a limit of 0L, while the context
        // source below takes its limit from the contextSignalTimeout flag.
        TimeLimitedSource keySource = new TimeLimitedSource<>(
                new KeySignalSource(keyModule,
                        executor,
                        requestKey),
                0L,
                component.appComponent.scheduledExecutorProvider.get());
        ContextSignalModule contextModule = new ContextSignalModule();
        ScheduledExecutorService contextScheduler = component.appComponent.scheduledExecutorProvider.get();
        Context context = component.appComponent.contextModule.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        ContextSignalSource contextSource = new ContextSignalSource(contextModule, contextScheduler, context);
        ScheduledExecutorService contextTimeoutScheduler = component.appComponent.scheduledExecutorProvider.get();
        // The flag is read on every call, so a changed value applies to the next request.
        long contextTimeout = Settings2.instance.flags.get(Flags.contextSignalTimeout).longValue();
        TimeLimitedSource contextTimedSource = new TimeLimitedSource<>(
                contextSource,
                contextTimeout,
                contextTimeoutScheduler);
        SignalModule adIdModule = new SignalModule();
        Context adIdContext = component.appComponent.contextModule.context;
        Objects.requireNonNull(adIdContext, "Cannot return null from a non-@Nullable @Provides method");
        ScheduledExecutorService adIdScheduler = component.appComponent.scheduledExecutorProvider.get();
        int requestType = component.requestModule.requestType;
        TimeLimitedSource adIdSource = new TimeLimitedSource<>(
                new AdIdInfoFactory(adIdModule,
                        adIdContext,
                        adIdScheduler,
                        executor,
                        requestType),
                0L,
                component.appComponent.scheduledExecutorProvider.get());
        ExecutorSignalSource executorSource = new ExecutorSignalSource(executor);
        TimeLimitedSource executorTimedSource = new TimeLimitedSource<>(
                executorSource,
                0L,
                component.appComponent.scheduledExecutorProvider.get());
        SignalSource staticSource = StaticSignalSource.INSTANCE;
        Context appInfoContext = component.appComponent.contextModule.context;
        Objects.requireNonNull(appInfoContext, "Cannot return null from a non-@Nullable @Provides method");
        String appInfoKey = component.requestModule.requestConfig.requestKey;
        Objects.requireNonNull(appInfoKey, "Cannot return null from a non-@Nullable @Provides method");
        AppInfoSignalSource appInfoSource = new AppInfoSignalSource(appInfoContext,
                appInfoKey,
                executor);
        // Five further sources are gathered here and later copied into slots 6 to 10 of the
        // combined array.
        SignalSource[] sources = new SignalSource[5];
        DeviceModule deviceModule = new DeviceModule();
        Context deviceContext = component.appComponent.contextModule.context;
        Objects.requireNonNull(deviceContext, "Cannot return null from a non-@Nullable @Provides method");
        sources[0] = new DeviceSignalSource(deviceModule,
                executor,
                deviceContext);
        sources[1] = component.deviceSignalSource();
        sources[2] = component.appSignalSource();
        SignalModule timeoutModule = new SignalModule();
        int unusedRequestType = component.requestModule.requestType;
        Context timeoutContext = component.appComponent.contextModule.context;
        Objects.requireNonNull(timeoutContext, "Cannot return null from a non-@Nullable @Provides method");
        ClientState clientState = component.appComponent.clientStateProvider.get();
        ScheduledExecutorService timeoutScheduler = component.appComponent.scheduledExecutorProvider.get();
        String timeoutKey = component.requestModule.requestConfig.requestKey;
        Objects.requireNonNull(timeoutKey, "Cannot return null from a non-@Nullable @Provides method");
        sources[3] = new TimeoutSignalProvider(timeoutModule,
                timeoutContext,
                clientState,
                timeoutScheduler,
                executor,
                timeoutKey);
        // Whatever this provider returns is cast to SignalSource, so it must implement that
        // interface.
        sources[4] = (SignalSource) component.appComponent.extraSignalSourceProvider.get();
        int setCapacity = gu3.lPt4;
        // The six sources built one by one plus the five in sources make the eleven entries:
        // indices 0 to 5 are set here, and 6 to 10 come from the arraycopy.
        Object[] all = new Object[11];
        all[0] = keySource;
        all[1] = contextTimedSource;
        all[2] = adIdSource;
        all[3] = executorTimedSource;
        all[4] = staticSource;
        all[5] = appInfoSource;
        System.arraycopy(sources, 0, all, 6, 5);
        // The result is iterated as a Set of SignalSource, and that iteration fixes the order in
        // which collection starts and futures are listed.
        Set set = gu3.LPT2(11, all);
        // The Bundle is converted to JSON once, before collection starts, and the JSON is handed
        // to the merger rather than to each source.
        JSONObject json = AppComponents.instance.bundleConverter.toJson(bundle);
        int size = set.size();
        ArrayList futures = new ArrayList<>(size);
        for (SignalSource source : (Set<SignalSource>) set) {
            nx3 future = source.collect();
            // The flag is checked for each source; when it is on, the start time is taken just
            // after collect returns, and a LatencyListener for that source is registered along
            // with ak1.abstract_.
            if (SignalFlags.latencyLogging.get().booleanValue()) {
                long startTime = AppComponents.instance.keyStore.elapsedRealtime();
                future.lpT5(new LatencyListener(source, startTime), ak1.abstract_);
            }
            futures.add(future);
        }
        // SignalMerger is given the same futures list that is passed to mu3.com6, together with
        // the JSON built above, and executor is passed to V with it.
        return mu3.com6(futures).V(new SignalMerger(futures, json), executor);
    }
}
