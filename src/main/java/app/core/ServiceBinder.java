/*
 * Turns each binder call into a task on the analytics client's executor. Setters and logging calls
 * only enqueue their task and return. Getters enqueue a task that fills a BlockingResult, then
 * wait for it: 500 ms for most and 50 ms for the current screen name. getGmpAppId alone reads a
 * client field directly, with no task or wait.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import java.util.Objects;
import java.util.Random;

public final class ServiceBinder extends MeasurementBinder
{
    public final AnalyticsFacade service;
    
    public ServiceBinder(final AnalyticsFacade service) {
        this.service = service;
    }
    
    @Override
    public final String getAppInstanceId() {
        final AnalyticsClient client = this.service.client;
        Objects.requireNonNull(client);
        final BlockingResult result = new BlockingResult();
        client.executor.execute(new AppInstanceIdTask2(client, result));
        // The calling thread blocks here until the task delivers a string or the 500 ms wait ends.
        return result.getString(500L);
    }
    
    @Override
    public final void onBundleLogged(final Bundle bundle) {
        final AnalyticsClient client = this.service.client;
        Objects.requireNonNull(client);
        client.executor.execute(new LogBundleTask(client, bundle));
    }
    
    @Override
    public final void logEventWithParams(final String s, final String s2, final Bundle bundle) {
        final AnalyticsClient client = this.service.client;
        Objects.requireNonNull(client);
        client.executor.execute(new LogEventTask(client, null, s, s2, bundle, true, true));
    }
    
    @Override
    public final void setCurrentScreen(final IObjectWrapper objectWrapper, final String s, final String s2) {
        final AnalyticsFacade service = this.service;
        Activity activity;
        if (objectWrapper != null) {
            // The wrapper is unwrapped and cast to Activity; without a wrapper the task gets a
            // null activity.
            activity = (Activity)ContextWrapperEvent.unwrap(objectWrapper);
        }
        else {
            activity = null;
        }
        final AnalyticsClient client = service.client;
        Objects.requireNonNull(client);
        client.executor.execute(new SetCurrentScreenTask(client, activity, s, s2));
    }
    
    @Override
    public final String getSessionId() {
        final AnalyticsClient client = this.service.client;
        Objects.requireNonNull(client);
        final BlockingResult result = new BlockingResult();
        client.executor.execute(new SessionIdTask(client, result));
        return result.getString(500L);
    }
    
    @Override
    public final void setUserId(final String s) {
        final AnalyticsClient client = this.service.client;
        Objects.requireNonNull(client);
        client.executor.execute(new SetUserIdTask(client, s));
    }
    
    @Override
    public final String getAppName() {
        final AnalyticsClient client = this.service.client;
        Objects.requireNonNull(client);
        final BlockingResult result = new BlockingResult();
        client.executor.execute(new AppNameTask(client, result));
        return result.getString(500L);
    }
    
    @Override
    public final void setMinimumSessionDuration(final String s) {
        final AnalyticsClient client = this.service.client;
        Objects.requireNonNull(client);
        client.executor.execute(new SessionDurationTask(client, s));
    }
    
    @Override
    public final String getGmpAppId() {
        // Read on the calling thread; no executor task is involved.
        return this.service.client.gmpAppId;
    }
    
    @Override
    public final long generateInstanceId() {
        final AnalyticsClient client = this.service.client;
        Objects.requireNonNull(client);
        final BlockingResult result = new BlockingResult();
        client.executor.execute(new InstanceIdTask(client, result));
        // The reply bundle is read as a Long, and a null Long selects the local fallback.
        final Long value = BlockingResult.getValue(result.getBundle(500L), Long.class);
        if (value == null) {
            // Fall back to a locally generated id when the service gave no answer in time.
            return new Random(System.nanoTime() ^ client.clock.now()).nextLong() + ++client.instanceIdCounter;
        }
        return value;
    }
    
    @Override
    public final String getCurrentScreenName() {
        final AnalyticsClient client = this.service.client;
        Objects.requireNonNull(client);
        final BlockingResult result = new BlockingResult();
        client.executor.execute(new CurrentScreenNameTask(client, result));
        // Only a 50 ms wait is allowed here, a tenth of the other getters.
        return result.getString(50L);
    }
}
